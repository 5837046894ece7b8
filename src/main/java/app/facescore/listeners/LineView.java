/*
 * A drawn guide line that the user can select and drag, linked to neighbouring lines in a two-way
 * chain. Its orientation decides whether the stroke is vertical or horizontal and which coordinate
 * getLineValue reports. A touch-down makes it the activity's selected line, which the scroll
 * handler then moves within the limits set by its neighbours.
 */
package app.facescore.listeners;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;
import xyz.zalvetro.facescore.activity.BaseLineSelectActivity;

public final class LineView extends View {
    public LineView nextLineView;
    public Paint paint;
    public LineOrientation lineType;
    public LineView prevLineView;
    public final BaseLineSelectActivity activity;

    public LineView(BaseLineSelectActivity activity, BaseLineSelectActivity context) {
        super(context);
        this.paint = new Paint();
        this.activity = activity;
        this.lineType = LineOrientation.Vertical;
    }

    public final LineOrientation getLineType() {
        return this.lineType;
    }

    public final float getLineValue() {
        // Returns the line's centre along its axis: ordinal 0 gives x plus half the width, ordinal
        // 1 gives y plus half the height, and any other ordinal throws. For example, x 100 and
        // width 21 give 110, because the half uses integer division.
        if (this.lineType.ordinal() != 0) {
            if (this.lineType.ordinal() == 1) {
                float y = getY();
                int height = getHeight() / 2;
                return y + height;
            }
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            float x = getX();
            int width = getWidth() / 2;
            return x + width;
        }
    }

    public final LineView getNextLineView() {
        return this.nextLineView;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final LineView getPrevLineView() {
        return this.prevLineView;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The colour comes from a resource id and the stroke width from the activity's
        // touchRadius. The stroke sits at half lineWidth across the view and spans its full
        // length.
        this.paint.setColor(this.activity.getColor(2131099836));
        this.paint.setStrokeWidth((float) this.activity.touchRadius);

        if (this.lineType == LineOrientation.Vertical) {
            float length = (float) canvas.getHeight();
            canvas.drawLine(
                    (float)(activity.lineWidth/2), 0.0F,
                    (float)(activity.lineWidth/2), length,
                    this.paint);

        } else {
            float length = (float) canvas.getWidth();

            canvas.drawLine(0.0F, (float)(activity.lineWidth/2), length, (float)(activity.lineWidth/2), this.paint);

        }

        // invalidate inside onDraw schedules another draw, so the view redraws on every frame.
        invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            // Action 0 is ACTION_DOWN: the line becomes selected, and the hint text fades out over
            // 300 ms and stays hidden. The method returns false in every case.
            if (motionEvent.getAction() == 0) {
                activity.selectedLine = this;
                Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                alpha.setDuration(300);
                alpha.setFillAfter(true);
                activity.getBinding().hintText.startAnimation(alpha);
                return false;
            }
        }
        return false;
    }

    public final void setLineType(LineOrientation lineOrientation) {
        Intrinsics.checkNotNullParameter(lineOrientation, "<set-?>");
        this.lineType = lineOrientation;
    }

    public final void setNextLineView(LineView lineView) {
        // Links are made both ways: a.setNextLineView(b) sets b's previous link to a, and the
        // recursion stops there because a's next link is already b. A neighbour that already has a
        // previous link keeps it.
        this.nextLineView = lineView;
        if ((lineView != null ? lineView.prevLineView : null) == null && lineView != null) {
            lineView.setPrevLineView(this);
        }
    }

    public final void setPaint(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "<set-?>");
        this.paint = paint;
    }

    public final void setPrevLineView(LineView lineView) {
        // Mirrors setNextLineView; passing null clears only this side of the link.
        this.prevLineView = lineView;
        if ((lineView != null ? lineView.nextLineView : null) == null && lineView != null) {
            lineView.setNextLineView(this);
        }
    }
}
