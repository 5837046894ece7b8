/*
 * Handles taps on the home tutorial screen. Mode 0 only closes the activity. Any other mode logs a
 * fixed home-button event to Firebase Analytics and to AnalyticsHandler, then closes the activity
 * with result code 1.
 */
package app.facescore.listeners;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.platform.AnalyticsHandler;
import app.platform.VipState;
import kotlin.jvm.internal.Intrinsics;
import xyz.zalvetro.facescore.activity.HomeTutorialActivity;

public final class HomeTutorialClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeTutorialActivity activity;

    public HomeTutorialClickListener(HomeTutorialActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName, "message");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.activity);
                Bundle bundle = new Bundle();
                analytics.logEvent("顔診断結果_ホームボタン", bundle);
                AnalyticsHandler.trackTapButton("ホームへ");
                // The result has to be set before finish() or the launching activity does not
                // receive it. The mode 0 path never sets it.
                this.activity.setResult(1);
                this.activity.finish();
                break;
        }
    }
}
