// Plain declaration for Material's com.google.android.material.behavior.SwipeDismissBehavior, used
// only by an unconstructed kind (3) of app.dispatch.TaskRunnable.
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior<V extends View> {
    public ViewDragHelper viewDragHelper;
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
