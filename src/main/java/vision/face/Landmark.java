/*
 * Pairs a landmark type code with its position in the image.
 */
package vision.face;

import android.graphics.PointF;

public final class Landmark {
    public final PointF position;
    public final int type;

    public Landmark(int type, PointF position) {
        this.position = position;
        this.type = type;
    }
}
