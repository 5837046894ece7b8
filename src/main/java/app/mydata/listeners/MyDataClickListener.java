/*
 * Routes clicks on the my-data parent screen by an action code fixed at construction. Codes 0 and
 * 1 switch the activity between its my-data and recommend views, the latter after logging a
 * select_content analytics event. Codes 2 to 5 start other activities. Any other code marks the
 * home AI chat as shown, records the tap, and opens either a Flutter chat route or the AI chat
 * help activity, depending on the VIP flag in the "data" preferences.
 */
package app.mydata.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.flutter.FlutterEngineIntents;
import app.platform.AnalyticsHandler;
import app.platform.VipState;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodChannel;

import analytics.AnalyticsProvider;

import xyz.zalvetro.facescore.activity.AiChatHelpActivity;
import xyz.zalvetro.facescore.activity.ImageSelectActivity;
import xyz.zalvetro.facescore.activity.SettingActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;
import xyz.zalvetro.facescore.activity.mydata.MyDataParentActivity;

/**
 * マイデータ画面のクリックリスナー
 *
 */
public final class MyDataClickListener implements View.OnClickListener {
    /**
     * 0 is my data, 1 recommend, 2 and 3 image selection, 4 settings, 5 VIP registration, and
     * anything else AI chat.
     */
    public final int action;
    public final MyDataParentActivity activity;

    public MyDataClickListener(MyDataParentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyDataParentActivity activity = this.activity;
        switch (this.action) {
            case 0: 
                activity.showMyDataScreen();
                break;
            case 1: {
                Intrinsics.checkNotNullParameter(new StringBuilder("currentScreenName: ").append(
                        VipState.currentScreenName).append("buttonName: ").append(
                        "\u30d5\u30c3\u30bf\u30fc_\u304a\u3059\u3059\u3081").toString(), "message");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = new Bundle();
                // The event carries a fixed button label as item_id and the screen name from
                // VipState as content_type.
                bundle.putString("item_id", "\u30d5\u30c3\u30bf\u30fc_\u304a\u3059\u3059\u3081");
                String screenName = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(screenName, "value");
                bundle.putString("content_type", screenName);
                analytics.logEvent("select_content", bundle);
                activity.showRecommendScreen();
                break;
            }
            // Codes 2 and 3 open the same image selection activity.
            case 2: 
                activity.startActivity(new Intent(activity, ImageSelectActivity.class));
                break;
            case 3: 
                activity.startActivity(new Intent(activity, ImageSelectActivity.class));
                break;
            case 4: 
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case 5: 
                Intrinsics.checkNotNullParameter(activity, "context");
                activity.startActivity(new Intent(activity, VipRegisterActivity.class));
                break;
            default: {
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences sharedPreferences = activity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // Set to true before branching, so it is stored on both the VIP and the non-VIP
                // path.
                sharedPreferences.edit().putBoolean("isHomeAiChatShown", true).commit();
                AnalyticsHandler.trackTapButton("AI\u30dc\u30bf\u30f3");
                // A missing PREF_VIP_MODE key counts as non-VIP.
                SharedPreferences vipPreferences = activity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(vipPreferences, "getSharedPreferences(...)");
                // VIP会員はFlutterのチャット画面を直接開く
                if (vipPreferences.getBoolean("PREF_VIP_MODE", false)) {
                    // The intent is built from the base context, while the engine is fetched with
                    // the activity itself.
                    Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(activity.getBaseContext());
                    Intrinsics.checkNotNullExpressionValue(intent, "build(...)");
                    // The "/chat" route is sent over "route_channel" to the engine from
                    // VipState.engineProvider before the Flutter activity is started.
                    new MethodChannel(VipState.engineProvider.getEngine(activity).getDartExecutor(), "route_channel")
                            .invokeMethod("setRoute", "/chat");
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, AiChatHelpActivity.class));
                }
                break;
            }
        }
    }
}
