/*
 * Responds to pinch gestures in one of two ways chosen by mode. On the crop screen it multiplies
 * the activity's zoom by each scale step and applies the result to the image view. Any other mode
 * records a scaling flag and a scaled delta in ZoomGestureState. Returning true tells
 * ScaleGestureDetector the event was handled, so the next factor is measured from the current
 * span.
 */
package app.facescore.listeners;

import android.view.ScaleGestureDetector;

import xyz.zalvetro.facescore.databinding.ActivityCropBinding;
import gestures.ZoomGestureState;
import kotlin.jvm.internal.Intrinsics;
import xyz.zalvetro.facescore.activity.CropActivity;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int mode;
    public final Object target;

    public PinchZoomListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
                CropActivity cropActivity = (CropActivity) this.target;
                ScaleGestureDetector activityDetector = cropActivity.mScaleGestureDetector;
                if (activityDetector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mScaleGestureDetector");
                    throw null;
                }
                // Factors compound: starting at 1.0, two steps of 1.1 give 1.21. The product is
                // then clamped to the range 0.5 to 5.0, so a zoom of 4.8 with factor 1.1 becomes
                // 5.0.
                cropActivity.zoomScale *= activityDetector.getScaleFactor();
                cropActivity.zoomScale = Math.max(0.5f, Math.min(cropActivity.zoomScale, 5.0f));
                ActivityCropBinding cropBinding = cropActivity.binding;
                if (cropBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cropBinding.imageView.setScaleX(cropActivity.zoomScale);
                ActivityCropBinding cropBinding2 = cropActivity.binding;
                if (cropBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cropBinding2.imageView.setScaleY(cropActivity.zoomScale);
                return true;
            default:
                ZoomGestureState zoomState = (ZoomGestureState) this.target;
                zoomState.scaling = true;
                // The delta is the factor's distance from 1, doubled: a factor of 1.05 gives 0.1
                // and 0.9 gives -0.2.
                zoomState.scaleDelta = (scaleGestureDetector.getScaleFactor() - 1.0f) * 2.0f;
                return true;
        }
    }
}
