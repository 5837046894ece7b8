// Stands in for ML Kit's com.google.mlkit.vision.face.Face: a detected face with its bounding box.
// The detection task (the app's copy of ML Kit's face task) writes the tracking id and merges
// contours between detectors, so those two are fields here, as in the task's own code.
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

public class Face {
    public final Rect bounds;
    public final SparseArray<FaceContour> features = new SparseArray<>();
    public int trackingId = -1;

    public Face(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBoundingBox() {
        return bounds;
    }

    public Integer getTrackingId() {
        return trackingId == -1 ? null : trackingId;
    }

    public FaceContour getContour(int contourType) {
        return features.get(contourType);
    }
}
