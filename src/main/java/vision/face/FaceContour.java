/*
 * Holds one contour's identifier and its array of points, kept as given.
 */
package vision.face;

import android.graphics.PointF;

public final class FaceContour {
    public final PointF[] pointArray;
    public final int contourId;

    public FaceContour(PointF[] points, int id) {
        pointArray = points;
        contourId = id;
    }
}
