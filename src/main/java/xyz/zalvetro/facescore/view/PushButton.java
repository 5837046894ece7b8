package xyz.zalvetro.facescore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A button the layouts use for back, close and action taps; callers set its click listener and visibility. */
public class PushButton extends Button {
    public PushButton(Context context) {
        super(context);
    }

    public PushButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PushButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
