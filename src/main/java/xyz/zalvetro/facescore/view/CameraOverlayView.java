/*
 * Draws a thick, rounded-edge yellow outline on a transparent overlay around one detected face.
 * When a face array is set, the first non-null Camera.Face is mapped from the legacy camera's
 * -1000..1000 coordinate space into view pixels and squared. When no array is set, a Rect already
 * in view coordinates is drawn instead, on API 21 and later only. Each setter stores its data and
 * invalidates, but the front/rear camera flag only takes effect on the next redraw.
 */
package xyz.zalvetro.facescore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class CameraOverlayView extends View {
    /**
     * When non-null, this takes precedence over mFacesRect in onDraw.
     */
    private Camera.Face[] mFaces;
    private Rect mFacesRect;
    private Paint mPaint;
    private boolean mIsFrontCameraMode = false;

    public CameraOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public CameraOverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CameraOverlayView(final Context context) {
        super(context);
        initialize();
    }

    private void initialize() {
        mPaint = new Paint();
        mPaint.setARGB(255, 236, 197, 74);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(10);

        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setFaces(final Camera.Face[] faces) {
        mFaces = faces;
        invalidate();
    }

    public void setFaceRect(final Rect rect) {
        mFacesRect = rect;
        invalidate();
    }

    public void setFrontCameraMode(boolean isFrontCameraMode) {
        mIsFrontCameraMode = isFrontCameraMode;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (mFaces == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The identity matrix leaves the rect's coordinates unchanged.
                if (mFacesRect != null) {
                    final Matrix matrix = new Matrix();
                    final int saveCount = canvas.save();
                    canvas.concat(matrix);
                    final RectF rectf = new RectF();
                    rectf.set(mFacesRect);
                    canvas.drawRect(rectf, mPaint);
                    canvas.restoreToCount(saveCount);
                }
            }

            return;
        }

        // Only the first non-null face is drawn, because of the break at the loop's end.
        for (final Camera.Face face : mFaces) {
            if (face == null) {
                continue;
            }

            final Matrix matrix = new Matrix();
            final int saveCount = canvas.save();
            canvas.concat(matrix);

            RectF rectf = new RectF();
            rectf.set(face.rect);

            // camera.Faceの座標系とonDrawの座標系が異なるため、ここで補正する
            rectf.top = -face.rect.right;
            rectf.bottom = -face.rect.left;
            rectf.right = -face.rect.top;
            rectf.left = -face.rect.bottom;

            // Maps -1000..1000 onto 0..size, so -1000 becomes 0, 0 becomes half and 1000 the full
            // height or width; the cast truncates to whole pixels.
            rectf.top = (int) ((rectf.top + 1000) / 2000 * getHeight());
            rectf.left = (int) ((rectf.left + 1000) / 2000 * getWidth());
            rectf.bottom = (int) ((rectf.bottom + 1000) / 2000 * getHeight());
            rectf.right = (int) ((rectf.right + 1000) / 2000 * getWidth());

            // 矩形の幅を高さに合わせて正方形に補正する
            float height = rectf.bottom - rectf.top;
            // For left 100, right 200 and height 160, fixY is 60, right becomes 230 and left 70,
            // giving a 160-wide square with the same centre, 150.
            float fixY = height - (rectf.right - rectf.left);
            rectf.right = rectf.left + (height - fixY / 2);
            rectf.left -= fixY / 2;

            // ここで大雑把に背面カメラ使用時の位置調整
            if (!mIsFrontCameraMode) {
                // This flips the box vertically: for a view 1000 high with top 200 and box height
                // 160, ratio is 0.8, top becomes 640 and bottom 800.
                float ratio = 1.0f - rectf.top / getHeight();
                rectf.top = getHeight() * ratio - height;
                rectf.bottom = rectf.top + height;
            }

            canvas.drawRect(rectf, mPaint);
            canvas.restoreToCount(saveCount);

            break;
        }
    }
}
