package app.facescore.listeners;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.platform.AnalyticsHandler;
import app.platform.VipState;
import runtime.Kotlin;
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
                int i = HomeTutorialActivity.defaultStep;
                this.activity.finish();
                break;
            default:
                int i2 = HomeTutorialActivity.defaultStep;
                Kotlin.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName, "message");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                analytics.a(bundle, "顔診断結果_ホームボタン");
                AnalyticsHandler.trackTapButton("ホームへ");
                this.activity.setResult(1);
                this.activity.finish();
                break;
        }
    }
}
