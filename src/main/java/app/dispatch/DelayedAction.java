package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import app.util.AppHelper;

import facescore.callbacks.ActionCallback;

import xyz.zalvetro.facescore.activity.CropActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;

/**
 * Posted with a delay by a click listener. Kind 3 (the AI-chat help screen's button, posted after
 * that screen finishes) opens VIP registration. Kind 4 (the crop screen's confirm, posted once the
 * overlays are hidden) copies the window area under the crop frame and hands the bitmap to
 * ActionCallback kind 1, which saves it and opens line select.
 */
public final class DelayedAction implements Runnable {
    public final Activity activity;
    public final int kind;

    public DelayedAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            activity.startActivity(new Intent(activity, VipRegisterActivity.class));
            return;
        }
        CropActivity cropActivity = (CropActivity) activity;
        AppHelper.captureView(cropActivity.getWindow(), cropActivity.binding.frameImageView, new ActionCallback(cropActivity, 1));
    }
}
