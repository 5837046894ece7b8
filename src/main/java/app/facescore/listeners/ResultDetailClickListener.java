/*
 * Click handler for the result detail screen, switched on action. 0 and any value outside 1 to 6
 * start the face shape diagnosis. 1 and 2 log the press and open VIP registration, and 3 toggles
 * the face image between the result bitmap and a placeholder. 4 logs the press and captures the
 * layout for sharing, and 5 closes the screen. 6 opens the AI chat, through a Flutter route for
 * VIP users or a help screen otherwise. Logged presses send a select_content event to Firebase
 * Analytics whose item_id names the button and whose content_type is VipState.currentScreenName.
 * The activity's imageHidden flag and binding are the shared state the cases read and change.
 */
package app.facescore.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import android.widget.LinearLayout;

import androidx.core.app.ShareCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.flutter.plugin.common.MethodChannel;

import app.flutter.FlutterEngineIntents;

import app.platform.VipState;

import app.util.AppHelper;

import xyz.zalvetro.facescore.databinding.ActivityResultDetailBinding;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.AiChatHelpActivity;
import xyz.zalvetro.facescore.activity.ResultDetailActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;
import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity;

public final class ResultDetailClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each instance always runs the same case.
     */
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
                // Case 0 and the default run the same call, so an unknown action such as 9 or -1
                // behaves like 0.
                resultDetailActivity.startFaceShapeDiagnosis();
                break;
            case 1:
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "モザイク画像", "message");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(resultDetailActivity);
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "モザイク画像");
                String screenName = VipState.currentScreenName;
                // content_type takes the current screen name, which must be non-null or
                // checkNotNullParameter throws before the event is logged.
                Intrinsics.checkNotNullParameter(screenName, "value");
                bundle.putString("content_type", screenName);
                firebaseAnalytics.logEvent("select_content", bundle);
                Context context = resultDetailActivity;
                Intrinsics.checkNotNullParameter(context, "context");
                // The mosaic image tap in case 1 and the advice button in case 2 both lead to
                // VipRegisterActivity; they differ only in the logged item_id.
                context.startActivity(new Intent(context, VipRegisterActivity.class));
                break;
            case 2:
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "アドバイスボタン", "message");
                FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(resultDetailActivity);
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_id", "アドバイスボタン");
                String screenName2 = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(screenName2, "value");
                bundle2.putString("content_type", screenName2);
                firebaseAnalytics2.logEvent("select_content", bundle2);
                Context context2 = resultDetailActivity;
                Intrinsics.checkNotNullParameter(context2, "context");
                context2.startActivity(new Intent(context2, VipRegisterActivity.class));
                break;
            case 3:
                // Hiding shows the placeholder and relabels the button to show.
                if (!resultDetailActivity.imageHidden) {
                    // Case 3 logs which action the press performs: the hide button name when the
                    // image is shown, and the show button name when it is hidden.
                    Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "画像非表示ボタン", "message");
                    FirebaseAnalytics firebaseAnalytics3 = FirebaseAnalytics.getInstance(resultDetailActivity);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("item_id", "画像非表示ボタン");
                    String screenName3 = VipState.currentScreenName;
                    Intrinsics.checkNotNullParameter(screenName3, "value");
                    bundle3.putString("content_type", screenName3);
                    firebaseAnalytics3.logEvent("select_content", bundle3);
                    ActivityResultDetailBinding detailBinding = resultDetailActivity.binding;
                    // throwUninitializedPropertyAccessException always throws, so throw null is
                    // unreachable; a binding that was never set makes the click fail with that
                    // exception.
                    if (detailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    detailBinding.toggleImageButton.setText(R.string.action_show);
                    // Setting imageHidden to true makes the next click take the show branch.
                    resultDetailActivity.imageHidden = true;
                    ActivityResultDetailBinding detailBinding2 = resultDetailActivity.binding;
                    if (detailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    detailBinding2.faceImageView.setImageResource(R.mipmap.noimage);
                } else {
                    Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "画像表示ボタン", "message");
                    FirebaseAnalytics firebaseAnalytics4 = FirebaseAnalytics.getInstance(resultDetailActivity);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("item_id", "画像表示ボタン");
                    String screenName4 = VipState.currentScreenName;
                    Intrinsics.checkNotNullParameter(screenName4, "value");
                    bundle4.putString("content_type", screenName4);
                    firebaseAnalytics4.logEvent("select_content", bundle4);
                    ActivityResultDetailBinding detailBinding3 = resultDetailActivity.binding;
                    if (detailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Showing relabels the button to action_hide and clears the flag, so the next
                    // click hides again.
                    detailBinding3.toggleImageButton.setText(R.string.action_hide);
                    resultDetailActivity.imageHidden = false;
                    ActivityResultDetailBinding detailBinding4 = resultDetailActivity.binding;
                    if (detailBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Showing puts back the activity's resultBitmap rather than reloading the
                    // image.
                    detailBinding4.faceImageView.setImageBitmap(resultDetailActivity.resultBitmap);
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "シェアボタン", "message");
                FirebaseAnalytics firebaseAnalytics5 = FirebaseAnalytics.getInstance(resultDetailActivity);
                Bundle bundle5 = new Bundle();
                bundle5.putString("item_id", "シェアボタン");
                String screenName5 = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(screenName5, "value");
                bundle5.putString("content_type", screenName5);
                firebaseAnalytics5.logEvent("select_content", bundle5);
                resultDetailActivity.getClass();
                // Captures layoutRoot through the window and hands the capture to MultiActionHandler
                // with action 1.
                ShareCompat.IntentBuilder captureHelper = new ShareCompat.IntentBuilder(resultDetailActivity);
                Window window = resultDetailActivity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                // A missing binding here stops the share with an exception after the event has
                // already been logged.
                ActivityResultDetailBinding detailBinding5 = resultDetailActivity.binding;
                if (detailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // layoutRoot bounds what is captured; views outside it are left out.
                LinearLayout constraintLayout = detailBinding5.layoutRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutRoot");
                AppHelper.captureView(window, constraintLayout, new MultiActionHandler(resultDetailActivity, 1, captureHelper));
                break;
            case 5:
                // Case 5 closes the screen with finish, returning to whatever started it.
                resultDetailActivity.finish();
                break;
            case 6:
                Context context3 = resultDetailActivity;
                Intrinsics.checkNotNullParameter(context3, "context");
                // VIP status is read from the private "data" preferences on each click and
                // defaults to false, so a user who just became VIP gets the Flutter chat on the
                // next tap.
                SharedPreferences sharedPreferences = context3.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                if (sharedPreferences.getBoolean("PREF_VIP_MODE", false)) {
                    int defaultZero = FSFlutterActivity.DEFAULT_ZERO;
                    // The intent is built from the base context, while the engine used for the
                    // route comes from VipState.engineProvider for this activity.
                    Intent intentBuild = FlutterEngineIntents.createEngineIntentBuilder().build(resultDetailActivity.getBaseContext());
                    Intrinsics.checkNotNullExpressionValue(intentBuild, "build(...)");
                    // The route is set to /chat over route_channel before startActivity, so the
                    // call is made before the Flutter screen is launched.
                    new MethodChannel(VipState.engineProvider.getEngine(resultDetailActivity).getDartExecutor(), "route_channel")
                            .invokeMethod("setRoute", "/chat");
                    resultDetailActivity.startActivity(intentBuild);
                } else {
                    // Non-VIP users get AiChatHelpActivity instead of the chat.
                    resultDetailActivity.startActivity(new Intent(resultDetailActivity, (Class<?>) AiChatHelpActivity.class));
                }
                break;
            default:
                resultDetailActivity.startFaceShapeDiagnosis();
                break;
        }
    }
}
