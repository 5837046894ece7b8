package app.facescore.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.K0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.flutter.plugin.common.MethodChannel;

import app.flutter.FlutterEngineIntents;

import app.platform.VipState;

import app.util.AppHelper;

import app.databinding.DetailBinding;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.AiChatHelpActivity;
import xyz.zalvetro.facescore.activity.ResultDetailActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;
import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity;

/**
 * Dispatches on action. 0 and any unlisted value start face-shape diagnosis. 1 and 2 log and open
 * VIP registration. 3 toggles the image, 4 shares a capture, 5 closes and 6 opens chat.
 */
public final class ResultDetailClickListener implements View.OnClickListener {

    public final int action;
    public final ResultDetailActivity activity;

    public ResultDetailClickListener(ResultDetailActivity resultDetailActivity, int i) {
        this.action = i;
        this.activity = resultDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        final ResultDetailActivity resultDetailActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = ResultDetailActivity.DEFAULT_VALUE;
                resultDetailActivity.startFaceShapeDiagnosis();
                break;
            case 1:
                int i7 = ResultDetailActivity.DEFAULT_VALUE;
                // Each logged button sends select_content with its name as item_id and the current
                // screen name as content_type.
                g7.h_2.e(A.a_2.n(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message",
                        "buttonName: ", "モザイク画像"), "message");
                FirebaseAnalytics firebaseAnalyticsA = Q4.a_2.a();
                Bundle bundle = K0_2.g("item_id", "モザイク画像");
                String str = VipState.currentScreenName;
                g7.h_2.e(str, "value");
                bundle.putString("content_type", str);
                firebaseAnalyticsA.a(bundle, "select_content");
                Context context = resultDetailActivity;
                g7.h_2.e(context, "context");
                context.startActivity(new Intent(context, (Class<?>) VipRegisterActivity.class));
                break;
            case 2:
                int i9 = ResultDetailActivity.DEFAULT_VALUE;
                g7.h_2.e(A.a_2.n(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message",
                        "buttonName: ", "アドバイスボタン"), "message");
                FirebaseAnalytics firebaseAnalyticsA2 = Q4.a_2.a();
                Bundle bundle2 = K0_2.g("item_id", "アドバイスボタン");
                String str2 = VipState.currentScreenName;
                g7.h_2.e(str2, "value");
                bundle2.putString("content_type", str2);
                firebaseAnalyticsA2.a(bundle2, "select_content");
                Context context2 = resultDetailActivity;
                g7.h_2.e(context2, "context");
                context2.startActivity(new Intent(context2, (Class<?>) VipRegisterActivity.class));
                break;
            case 3:
                // isInitialized true means the image is hidden. Hiding shows the placeholder and
                // relabels the button to show.
                if (!resultDetailActivity.isInitialized) {
                    g7.h_2.e(A.a_2.n(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message",
                            "buttonName: ", "画像非表示ボタン"), "message");
                    FirebaseAnalytics firebaseAnalyticsA3 = Q4.a_2.a();
                    Bundle bundle3 = K0_2.g("item_id", "画像非表示ボタン");
                    String str3 = VipState.currentScreenName;
                    g7.h_2.e(str3, "value");
                    bundle3.putString("content_type", str3);
                    firebaseAnalyticsA3.a(bundle3, "select_content");
                    DetailBinding detailBinding = resultDetailActivity.binding;
                    if (detailBinding == null) {
                        g7.h_2.j("binding");
                        throw null;
                    }
                    detailBinding.toggleImageButton.setText(R.string.action_show);
                    resultDetailActivity.isInitialized = true;
                    DetailBinding detailBinding2 = resultDetailActivity.binding;
                    if (detailBinding2 == null) {
                        g7.h_2.j("binding");
                        throw null;
                    }
                    detailBinding2.faceImageView.setImageResource(R.mipmap.noimage);
                } else {
                    g7.h_2.e(A.a_2.n(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message",
                            "buttonName: ", "画像表示ボタン"), "message");
                    FirebaseAnalytics firebaseAnalyticsA4 = Q4.a_2.a();
                    Bundle bundle4 = K0_2.g("item_id", "画像表示ボタン");
                    String str4 = VipState.currentScreenName;
                    g7.h_2.e(str4, "value");
                    bundle4.putString("content_type", str4);
                    firebaseAnalyticsA4.a(bundle4, "select_content");
                    DetailBinding detailBinding3 = resultDetailActivity.binding;
                    if (detailBinding3 == null) {
                        g7.h_2.j("binding");
                        throw null;
                    }
                    detailBinding3.toggleImageButton.setText(R.string.action_hide);
                    resultDetailActivity.isInitialized = false;
                    DetailBinding detailBinding4 = resultDetailActivity.binding;
                    if (detailBinding4 == null) {
                        g7.h_2.j("binding");
                        throw null;
                    }
                    detailBinding4.faceImageView.setImageBitmap(resultDetailActivity.resultBitmap);
                }
                break;
            case 4:
                int i10 = ResultDetailActivity.DEFAULT_VALUE;
                g7.h_2.e(A.a_2.n(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message",
                        "buttonName: ", "シェアボタン"), "message");
                FirebaseAnalytics firebaseAnalyticsA5 = Q4.a_2.a();
                Bundle bundle5 = K0_2.g("item_id", "シェアボタン");
                String str5 = VipState.currentScreenName;
                g7.h_2.e(str5, "value");
                bundle5.putString("content_type", str5);
                firebaseAnalyticsA5.a(bundle5, "select_content");
                resultDetailActivity.getClass();
                // Captures layoutRoot through the window and hands the capture to FaceAnalysisTask
                // with action 1.
                j1.g_2 captureHelper = new j1.g_2(resultDetailActivity);
                Window window = resultDetailActivity.getWindow();
                g7.h_2.d(window, "getWindow(...)");
                DetailBinding detailBinding5 = resultDetailActivity.binding;
                if (detailBinding5 == null) {
                    g7.h_2.j("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = detailBinding5.layoutRoot;
                g7.h_2.d(constraintLayout, "layoutRoot");
                AppHelper.captureView(window, constraintLayout, new FaceAnalysisTask(resultDetailActivity, 1, captureHelper));
                break;
            case 5:
                int i11 = ResultDetailActivity.DEFAULT_VALUE;
                resultDetailActivity.finish();
                break;
            case 6:
                int i12 = ResultDetailActivity.DEFAULT_VALUE;
                Context context3 = resultDetailActivity;
                g7.h_2.e(context3, "context");
                SharedPreferences sharedPreferences = context3.getSharedPreferences("data", 0);
                g7.h_2.d(sharedPreferences, "getSharedPreferences(...)");
                // VIP state is read from the "data" preferences on every click.
                if (sharedPreferences.getBoolean("PREF_VIP_MODE", false)) {
                    int defaultZero = FSFlutterActivity.DEFAULT_ZERO;
                    Intent intentBuild = FlutterEngineIntents.createEngineIntentBuilder().build(resultDetailActivity.getBaseContext());
                    g7.h_2.d(intentBuild, "build(...)");
                    // The route is sent to the shared engine before the activity starts, so the
                    // engine already holds /chat.
                    new MethodChannel(VipState.engineProvider.getEngine(resultDetailActivity).getDartExecutor(), "route_channel")
                            .invokeMethod("setRoute", "/chat");
                    resultDetailActivity.startActivity(intentBuild);
                } else {
                    // Non-VIP users get the chat help screen instead.
                    resultDetailActivity.startActivity(new Intent(resultDetailActivity, (Class<?>) AiChatHelpActivity.class));
                }
                break;
            default:
                int i13 = ResultDetailActivity.DEFAULT_VALUE;
                resultDetailActivity.startFaceShapeDiagnosis();
                break;
        }
    }
}
