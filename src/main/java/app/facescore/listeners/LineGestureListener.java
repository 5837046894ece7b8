/*
 * Gesture callbacks for three screens, chosen by kind: kind 0 drags the selected LineView on the
 * line-selection screen, kind 1 pans the image on the crop screen, and kind 2 records taps and
 * long presses into a TouchState. The target passed at construction must match the kind, since
 * each branch casts it. Gestures a kind does not handle fall through to the default
 * SimpleOnGestureListener behaviour.
 */
package app.facescore.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import xyz.zalvetro.facescore.databinding.ActivityCropBinding;
import kotlin.jvm.internal.Intrinsics;
import touch.TouchState;
import touch.TouchType;
import xyz.zalvetro.facescore.activity.BaseLineSelectActivity;
import xyz.zalvetro.facescore.activity.CropActivity;

public final class LineGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public LineGestureListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Both branches return the base result; kind 0 only adds a null check on the event first.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                return super.onDown(motionEvent);
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 2:
                TouchState touchState = (TouchState) this.target;
                // A long press and a single tap both set touched, so TouchState tells them apart
                // by type alone, LONG_TAP here and TAP below.
                touchState.touched = true;
                touchState.type = TouchType.LONG_TAP;
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent2, "e2");
                BaseLineSelectActivity baseLineSelectActivity = (BaseLineSelectActivity) this.target;
                LineView line = baseLineSelectActivity.selectedLine;
                if (line != null) {
                    // Scroll distances are the previous minus the current finger position, so
                    // subtracting them moves the line with the finger: translation 100 with
                    // distanceX -15 gives 115.
                    float translationX = line.getTranslationX() - distanceX;
                    float translationY = line.getTranslationY() - distanceY;
                    if (line.getLineType() == LineOrientation.Vertical) {
                        View view = line.getNextLineView();
                        // A vertical line moves only if it stays clear of both neighbours by half
                        // a line width on each side. With lineWidth 40 (half 20, integer division)
                        // and the next line at x 300, translationX must stay below 260. A missing
                        // neighbour sets no limit on that side.
                        if (view == null || translationX + (float)(baseLineSelectActivity.lineWidth/2) < view.getX() - (float)(baseLineSelectActivity.lineWidth/2)) {
                            View view3 = line.getPrevLineView();
                            if (view3 == null || translationX - (float)(baseLineSelectActivity.lineWidth/2) > view3.getX() + (float)(baseLineSelectActivity.lineWidth/2)) {
                                line.setTranslationX(translationX);
                            }
                        }
                    } else {
                        View view4 = line.getNextLineView();
                        if (view4 == null || translationY + (float)(baseLineSelectActivity.lineWidth/2) < view4.getY() - (float)(baseLineSelectActivity.lineWidth/2)) {
                            View view5 = line.getPrevLineView();
                            if (view5 == null || translationY - (float)(baseLineSelectActivity.lineWidth/2) > view5.getY() + (float)(baseLineSelectActivity.lineWidth/2)) {
                                float lineWidth = (float)baseLineSelectActivity.lineWidth;
                                FrameLayout container = baseLineSelectActivity.getBinding().lineContainer;
                                // Horizontal lines must also stay inside the container:
                                // translationY plus lineWidth may not pass the container height,
                                // and translationY must be at least half a line width. With a
                                // container 1000 high and lineWidth 40, translationY may range
                                // from 20 to 960.
                                if (lineWidth + translationY <= (float)container.getHeight()) {
                                    if (translationY - (int)((float)baseLineSelectActivity.lineWidth / 2.0f) >= (float)0) {
                                        line.setTranslationY(translationY);
                                    }
                                }
                            }
                        }
                    }
                }
                // The scroll counts as consumed even when no line is selected or the move was
                // refused.
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(motionEvent2, "e2");
                CropActivity cropActivity = (CropActivity) this.target;
                ActivityCropBinding binding = cropActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The crop image is panned with no bounds; both translations are computed from the
                // current position before either is applied.
                float translationX = binding.imageView.getTranslationX() - distanceX;

                ActivityCropBinding checkedBinding;
                checkedBinding = cropActivity.binding;
                if (checkedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }
                float translationY = binding.imageView.getTranslationY() - distanceY;

                ActivityCropBinding bindingForX = cropActivity.binding;
                if (bindingForX == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }
                bindingForX.imageView.setTranslationX(translationX);
                ActivityCropBinding bindingForY = cropActivity.binding;
                if (bindingForY == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }
                bindingForY.imageView.setTranslationY(translationY);
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {

        switch (this.kind) {
            case 2:
                TouchState touchState = (TouchState) this.target;
                touchState.touched = true;
                touchState.type = TouchType.TAP;
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
