/*
 * Collects face-detection settings, checks that they fit together, and builds a FaceDetector over
 * a freshly initialized NativeFaceHandle for the "face" dynamite module.
 */
package vision.face;

import android.content.Context;

import bridge.NativeFaceHandle;

import detection.DetectionOptions;

public final class FaceDetectorBuilder {
    public final Context context;
    public int landmarkMode = 0;
    public final int classificationMode = 0;
    public boolean trackingEnabled = false;
    public boolean prominentFaceOnly = true;
    public int performanceMode = 0;
    public final float minFaceSize = -1.0f;

    public FaceDetectorBuilder(Context context) {
        this.context = context;
    }

    public final FaceDetector build() {
        DetectionOptions options = new DetectionOptions();
        options.performanceMode = performanceMode;
        options.landmarkMode = landmarkMode;
        options.classificationMode = classificationMode;
        options.trackingEnabled = trackingEnabled;
        options.prominentFaceOnly = prominentFaceOnly;
        options.minFaceSize = minFaceSize;

        // With classificationMode fixed at 0, the only rejected combination is landmarkMode 2
        // without performanceMode 2. landmarkMode 2 with performanceMode 0 throws, and with
        // performanceMode 2 it passes. Every other landmarkMode passes, because the default branch
        // only sets valid to landmarkMode != 2, which is true there.
        boolean valid = true;
        switch (landmarkMode) {
            case 2:
                if (classificationMode == 1) {
                    valid = false;
                    break;
                }
                valid = performanceMode == 2;
                break;
            default:
                if (performanceMode != 2) {
                    valid = landmarkMode != 2;
                }
                break;
        }
        if (!valid) {
            throw new IllegalArgumentException("Invalid build options");
        }

        // The handle starts neither ready nor failed and receives its context, module name,
        // feature name and options before initialize() is called.
        NativeFaceHandle identifier = new NativeFaceHandle();
        identifier.lock = new Object();
        identifier.ready = false;
        identifier.failed = false;
        identifier.context = context;
        identifier.moduleId = "com.google.android.gms.vision.dynamite.".concat("face");
        identifier.featureName = "face";
        identifier.options = options;
        identifier.initialize();
        return new FaceDetector(identifier);
    }
}
