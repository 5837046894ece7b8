/*
 * Handles taps on the crop screen's controls, with one listener per control told apart by the
 * branch number given at construction. Branch 0 closes the screen, branch 1 turns the image a
 * quarter turn, and branch 2 hides the overlays and hands off to a delayed action. Any other value
 * logs an analytics event and opens the help screen. Each binding access throws if the activity's
 * binding has not been set yet.
 */
package app.facescore.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.DelayedAction;
import app.platform.VipState;
import xyz.zalvetro.facescore.databinding.ActivityCropBinding;
import kotlin.jvm.internal.Intrinsics;

import xyz.zalvetro.facescore.activity.CropActivity;
import xyz.zalvetro.facescore.activity.HelpActivity;

/**
 * Click handler for the crop screen's buttons; {@code branch} selects close, rotate,
 * confirm or help.
 */
public final class CropClickListener implements View.OnClickListener {

    /**
     * Set once at construction and never changed; 0, 1 and 2 have their own cases, and every other
     * value takes the help path.
     */
    public final int branch;
    public final CropActivity activity;

    public CropClickListener(CropActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                activity.finish();
                return;
            case 1:
                ActivityCropBinding cropBinding = activity.binding;
                if (cropBinding != null) {
                    ImageView imageView = cropBinding.imageView;
                    // Adds 90 degrees per tap without wrapping, so four taps go 0, 90, 180, 270,
                    // 360.
                    imageView.setRotation(imageView.getRotation() + 90);
                    return;
                }
                // Reached only when the binding is still null; the call throws, so the throw after
                // it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ActivityCropBinding cropBinding2 = activity.binding;
                if (cropBinding2 != null) {
                    // 4 is View.INVISIBLE, so the mask, frame and guide text keep their layout
                    // space but are no longer drawn.
                    cropBinding2.maskImageView.setVisibility(4);
                    ActivityCropBinding cropBinding3 = activity.binding;
                    if (cropBinding3 != null) {
                        cropBinding3.frameImageView.setVisibility(4);
                        ActivityCropBinding cropBinding4 = activity.binding;
                        if (cropBinding4 != null) {
                            cropBinding4.guideTextView.setVisibility(4);
                            ActivityCropBinding cropBinding5 = activity.binding;
                            if (cropBinding5 != null) {
                                cropBinding5.bottomBar.nextButton.setEnabled(false);
                                // The button is disabled first, so repeated taps are ignored while
                                // DelayedAction kind 4 waits its 50 ms on the looper of the thread
                                // that created this Handler.
                                new Handler().postDelayed(new DelayedAction(activity, 4), 50L);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "ヘルプボタン", "message");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                // Logs select_content with the button label as item_id and the screen name from
                // VipState as content_type.
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "ヘルプボタン");
                String screenName = VipState.currentScreenName;
                // A null screen name throws here, before the event is logged and before the help
                // screen opens.
                Intrinsics.checkNotNullParameter(screenName, "value");
                bundle.putString("content_type", screenName);
                analytics.logEvent("select_content", bundle);
                activity.getClass();
                Intent intent = new Intent(activity, HelpActivity.class);
                // Opens help at step 2, with a fade in and fade out in place of the default
                // activity transition.
                intent.putExtra("ARG_HELP_STEP", 2);
                activity.startActivity(intent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
