/*
 * Handles the two buttons of an AppIntroductionActivity, chosen by the action code. Action 0 logs
 * a select_content analytics event with the button label and the current screen name from
 * VipState. It then records in the "data" preferences that the store page was viewed, finishes the
 * activity and opens an external page through a VIEW intent. Any other action only finishes the
 * activity.
 */
package app.facescore.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.platform.VipState;
import kotlin.jvm.internal.Intrinsics;

import xyz.zalvetro.facescore.activity.AppIntroductionActivity;

public final class AppIntroductionClickListener implements android.view.View.OnClickListener {
    public final xyz.zalvetro.facescore.activity.AppIntroductionActivity activity;

    public final int action;

    public AppIntroductionClickListener(xyz.zalvetro.facescore.activity.AppIntroductionActivity appIntroductionActivity, int i) {
        this.action = i;
        this.activity = appIntroductionActivity;
    }

    @Override
    public final void onClick(View view) {
        final int i = this.action;
        xyz.zalvetro.facescore.activity.AppIntroductionActivity appIntroductionActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "有名人診断広告ボタン", "message");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(appIntroductionActivity);
                Bundle bundle = new Bundle();
                // item_id carries the button label and content_type the screen name, so the event
                // can be counted per button and per screen; a null screen name throws at the check
                // below.
                bundle.putString("item_id", "有名人診断広告ボタン");
                String screenName = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(screenName, "value");
                bundle.putString("content_type", screenName);
                firebaseAnalytics.logEvent("select_content", bundle);
                Intrinsics.checkNotNullParameter(appIntroductionActivity, "context");
                SharedPreferences sharedPreferences = appIntroductionActivity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // commit() writes synchronously, so the viewed flag is stored before the activity
                // finishes and the browser opens.
                sharedPreferences.edit().putBoolean("PREF_IS_APP_INTRODUCTION_STORE_VIEWED", true).commit();
                // Finishing before startActivity takes the introduction off the back stack, so
                // coming back from the browser does not show it again.
                appIntroductionActivity.finish();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://share.example/share.html"));
                appIntroductionActivity.startActivity(intent);
                return;
            }
            default: {
                appIntroductionActivity.finish();
                return;
            }
        }
    }
}
