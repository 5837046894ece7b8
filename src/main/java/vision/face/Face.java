/*
 * Immutable record of one detected face: id, position and size, three Euler angles, landmark and
 * contour lists, and three probabilities. The probabilities are normalized so that any value
 * outside [0, 1] reads as -1.
 */
package vision.face;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

public final class Face {
    public final float faceWidth;
    public final float faceHeight;
    public final int faceId;
    public final List landmarks;
    public final List contours;
    public final PointF facePosition;
    public final float smilingProbability;
    public final float eulerY;
    public final float eulerZ;
    public final float eulerX;
    public final float leftEyeOpenProbability;
    public final float rightEyeOpenProbability;

    /**
     * The landmark and contour arrays are wrapped by Arrays.asList, a fixed-size view over the
     * same arrays, so they must not be null. A smiling probability of 1.2 is stored as -1, while
     * 0.7 stays 0.7.
     */
    public Face(int faceId, PointF facePosition, float faceWidth, float faceHeight, float eulerY, float eulerZ, float eulerX, Landmark[] landmarks, FaceContour[] contours, float smilingProbability, float leftEyeOpenProbability, float rightEyeOpenProbability) {
        this.faceId = faceId;
        this.facePosition = facePosition;
        this.faceWidth = faceWidth;
        this.faceHeight = faceHeight;
        this.eulerY = eulerY;
        this.eulerZ = eulerZ;
        this.eulerX = eulerX;
        this.landmarks = Arrays.asList(landmarks);
        this.contours = Arrays.asList(contours);
        this.smilingProbability = probabilityOrUnknown(smilingProbability);
        this.leftEyeOpenProbability = probabilityOrUnknown(leftEyeOpenProbability);
        this.rightEyeOpenProbability = probabilityOrUnknown(rightEyeOpenProbability);
    }

    // Anything outside [0, 1], NaN included, becomes -1.
    public static float probabilityOrUnknown(float value) {
        if (!(value >= 0.0f && value <= 1.0f)) {
            return -1.0f;
        }
        return value;
    }
}
