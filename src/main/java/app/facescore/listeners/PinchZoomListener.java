package app.facescore.listeners;

import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.webview.CropBinding;
import runtime.Kotlin;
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
                Kotlin.checkNotNullParameter(scaleGestureDetector, "detector");
                CropActivity cropActivity = (CropActivity) this.target;
                ScaleGestureDetector activityDetector = cropActivity.scaleGestureDetector;
                if (activityDetector == null) {
                    Kotlin.throwUninitialized("mScaleGestureDetector");
                    throw null;
                }
                cropActivity.zoomScale *= activityDetector.getScaleFactor();
                cropActivity.zoomScale = Math.max(0.5f, Math.min(cropActivity.zoomScale, 5.0f));
                CropBinding cropBinding = cropActivity.binding;
                if (cropBinding == null) {
                    Kotlin.throwUninitialized("binding");
                    throw null;
                }
                ((ImageView) cropBinding.imageView).setScaleX(cropActivity.zoomScale);
                CropBinding cropBinding2 = cropActivity.binding;
                if (cropBinding2 == null) {
                    Kotlin.throwUninitialized("binding");
                    throw null;
                }
                ((ImageView) cropBinding2.imageView).setScaleY(cropActivity.zoomScale);
                return true;
            default:
                return super.onScale(scaleGestureDetector);
        }
    }
}
