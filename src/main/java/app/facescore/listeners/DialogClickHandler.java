/*
 * Dialog button listener whose behaviour is fixed by the branch number given at construction:
 * branches 0, 1 and 2 do nothing, and any other value finishes the activity that VipState holds as
 * current, if there is one.
 */
package app.facescore.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import app.platform.VipState;

/**
 * Dialog click listener; only the last branch acts, finishing the current activity.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int branch;

    public DialogClickHandler(int branch) {
        this.branch = branch;
    }

    private final void noOp(DialogInterface dialog, int which) {
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (branch) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                // Read at click time, so the activity finished is whichever one is current then,
                // which may differ from the one that showed the dialog.
                final Activity activity = VipState.currentActivity;
                if (activity != null) {
                    activity.finish();
                }
        }
    }
}
