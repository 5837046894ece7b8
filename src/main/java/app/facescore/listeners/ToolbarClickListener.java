/*
 * Dispatches toolbar taps on the line-selection screen by action code: 0 refreshes the lines, 1
 * logs a select_content analytics event for the help button and then calls initListeners, and any
 * other code finishes the activity.
 */
package app.facescore.listeners;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import app.platform.VipState;
import xyz.zalvetro.facescore.activity.BaseLineSelectActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final BaseLineSelectActivity activity;

    public ToolbarClickListener(BaseLineSelectActivity baseLineSelectActivity, int i) {
        this.action = i;
        this.activity = baseLineSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseLineSelectActivity baseLineSelectActivity = this.activity;
        switch (this.action) {
            case 0:
                baseLineSelectActivity.updateLines();
                return;
            case 1:
                String message = "currentScreenName: " + VipState.currentScreenName + " buttonName: " + "ヘルプボタン";
                Intrinsics.checkNotNullParameter(message, "message");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(baseLineSelectActivity);
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "ヘルプボタン");
                String value = VipState.currentScreenName;
                // A null current screen name fails this check, so the event is not logged and
                // initListeners is not called.
                Intrinsics.checkNotNullParameter(value, "value");
                bundle.putString("content_type", value);
                analytics.logEvent("select_content", bundle);
                baseLineSelectActivity.initListeners();
                return;
            default:
                baseLineSelectActivity.finish();
                return;
        }
    }
}
