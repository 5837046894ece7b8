/*
 * A transparent overlay view that draws the outline of one detected face. The face, the size of
 * its source frame and the lens facing are all set from outside. onDraw scales the face's bounding
 * box from source pixels to view pixels and mirrors it horizontally for the front lens. Only
 * setFace triggers a redraw, so source size and facing should be set before the face they apply
 * to.
 */
package xyz.zalvetro.facescore.activity;

import com.google.mlkit.vision.face.Face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;

public final class FaceTrackImageVIew extends View {
    public Facing facing = Facing.FRONT;
    /**
     * Stroke style with a 10 px width makes the rectangle an anti-aliased outline instead of a
     * filled box.
     */
    public final Paint facePaint;
    public Face face;
    public int sourceWidth;
    public int sourceHeight;

    public FaceTrackImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);

        facePaint = new Paint();
        facePaint.setARGB(255, 236, 197, 74);
        facePaint.setStyle(Paint.Style.STROKE);
        facePaint.setAntiAlias(true);
        facePaint.setStrokeWidth(10.0f);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Matrix matrix = new Matrix();
        int saveCount = canvas.save();

        float scaleY;
        float scaleX;
        // A source wider than it is tall is treated as turned by 90 degrees, so its width maps to
        // view height. For example, a 640x480 source in a 1080x1920 view gives scaleY 1920/640 = 3
        // and scaleX 1080/480 = 2.25. A source size still at 0 makes the float division give
        // infinity or NaN.
        if (sourceHeight < sourceWidth) {
            scaleY = ((float) getHeight()) / ((float) sourceWidth);
            scaleX = ((float) getWidth()) / ((float) sourceHeight);
        } else {
            scaleY = ((float) getHeight()) / ((float) sourceHeight);
            scaleX = ((float) getWidth()) / ((float) sourceWidth);
        }

        canvas.concat(matrix);
        Face currentFace = face;

        if (currentFace != null) {
            Rect rect = new Rect();
            Rect bounds = currentFace.getBoundingBox();
            rect.top = (int) (bounds.top * scaleY);
            rect.bottom = (int) (bounds.bottom * scaleY);
            // For the front lens the box is mirrored across the view's width: at scale 1 in a
            // 1080-wide view, a box from 100 to 300 becomes 780 to 980.
            if (facing == Facing.FRONT) {
                rect.left = (int) (getWidth() - (bounds.right * scaleX));
                rect.right = (int) (getWidth() - (bounds.left * scaleX));
            } else {
                rect.left = (int) (bounds.left * scaleX);
                rect.right = (int) (bounds.right * scaleX);
            }
            // The coordinates were truncated to int above, and the rectangle is drawn in view
            // pixels.
            canvas.drawRect(rect, facePaint);
        }
        canvas.restoreToCount(saveCount);
    }

    /**
     * @return 顔情報
     */
    public Face getFace() {
        return face;
    }

    /**
     * @param value 顔情報
     */
    public void setFace(Face value) {
        face = value;
        // invalidate schedules onDraw, so each new face, or null to clear the box, shows on the
        // next frame.
        invalidate();
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing newFacing) {
        // No redraw happens here; the new facing takes effect the next time the view draws.
        facing = newFacing;
    }

    /**
     * @return セットされた画像の横幅
     */
    public int getSourceWidth() {
        return sourceWidth;
    }

    public void setSourceWidth(int sourceWidth) {
        this.sourceWidth = sourceWidth;
    }

    /**
     * @return セットされた画像の高さ
     */
    public int getSourceHeight() {
        return sourceHeight;
    }

    public void setSourceHeight(int sourceHeight) {
        this.sourceHeight = sourceHeight;
    }
}
