// Stands in for ML Kit's bundled native face detector module ("com.google.mlkit.dynamite.face",
// whose entry class is com.google.mlkit.vision.face.bundled.internal.ThickFaceDetectorCreator).
// The native model cannot run on a JVM; the creator hands out the plain ThickFaceDetector.
package com.google.mlkit.vision.face.bundled.internal;

import android.content.Context;

public class ThickFaceDetectorCreator {
    public ThickFaceDetector newFaceDetector(Context context) {
        ThickFaceDetector detector = new ThickFaceDetector();
        detector.initDetector();
        return detector;
    }
}
