/*
 * Handles clicks on PersonalColorDetaileActivity, mapping a fixed action ID to one of four
 * behaviours: opening face-shape diagnosis, closing the screen, toggling the face photo, or gating
 * a feature on the VIP flag. The toggle shares state with the activity through its imageHidden
 * flag, binding and faceBitmap fields. The VIP branches read the PREF_VIP_MODE boolean from the
 * "data" preferences on every click rather than caching it, so a change made elsewhere takes
 * effect on the next tap.
 */
package app.facescore.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.flutter.plugin.common.MethodChannel;

import app.flutter.FlutterEngineIntents;
import app.platform.VipState;
import kotlin.jvm.internal.Intrinsics;
import xyz.zalvetro.facescore.databinding.ActivityPersonalColorDetaileBinding;
import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.AiChatHelpActivity;
import xyz.zalvetro.facescore.activity.PersonalColorDetaileActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;
import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity;

public final class PersonalColorClickListener implements View.OnClickListener {

    /** 各クリックイベントを識別するアクションID */
    public final int action;

    /** クリック処理を受け取る画面アクティビティ */
    public final PersonalColorDetaileActivity activity;

    /**
     * One listener per button. The ID is fixed here, and the activity reference is kept for as
     * long as the listener lives.
     */
    public PersonalColorClickListener(PersonalColorDetaileActivity personalColorDetaileActivity, int i) {
        action = i;
        activity = personalColorDetaileActivity;
    }

    @Override
    public final void onClick(View view) {
        PersonalColorDetaileActivity activity = this.activity;

        switch (action) {
            // IDs 0 and 1 run the same call, as do IDs 4 and 5.
            case 0: {
                activity.openFaceShapeDiagnosis();
                return;
            }
            case 1: {
                activity.openFaceShapeDiagnosis();
                return;
            }
            case 2: {
                activity.finish();
                return;
            }
            case 3: {
                // While imageHidden is false, a click swaps in the default face image and sets the
                // flag, so the next click takes the lower path and restores the photo.
                if (!activity.imageHidden) {
                    Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "画像非表示ボタン", "message");
                    // Both toggle directions log a select_content event. Its item_id is the button
                    // label and its content_type is the screen name held in VipState at click
                    // time.
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", "画像非表示ボタン");
                    String screenName = VipState.currentScreenName;
                    Intrinsics.checkNotNullParameter(screenName, "value");
                    bundle.putString("content_type", screenName);
                    analytics.logEvent("select_content", bundle);
                    ActivityPersonalColorDetaileBinding binding = activity.binding;
                    // If binding has not been set on the activity yet, this throws the
                    // uninitialized-property exception; the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button text, the flag and the image change together. The flag alone
                    // decides which path the next click takes.
                    binding.toggleButton.setText(R.string.hide_image_button_text);
                    activity.imageHidden = true;
                    ActivityPersonalColorDetaileBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.faceImageView.setImageResource(R.drawable.default_face_image);
                    return;
                }
                // This path runs only while the photo is hidden.
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "画像表示ボタン", "message");
                FirebaseAnalytics analytics2 = FirebaseAnalytics.getInstance(activity);
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_id", "画像表示ボタン");
                String screenName2 = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(screenName2, "value");
                bundle2.putString("content_type", screenName2);
                analytics2.logEvent("select_content", bundle2);
                ActivityPersonalColorDetaileBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.toggleButton.setText(R.string.show_image_button_text);
                activity.imageHidden = false;
                ActivityPersonalColorDetaileBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Restores the bitmap kept in activity.faceBitmap; if that field is null,
                // setImageBitmap leaves the view empty instead of showing the photo.
                binding4.faceImageView.setImageBitmap(activity.faceBitmap);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "context");
                // Mode 0 is MODE_PRIVATE. The flag defaults to false, so a missing key counts as
                // not VIP and opens VipRegisterActivity, while VIP users get no response from this
                // button.
                SharedPreferences preferences = activity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

                if (!preferences.getBoolean("PREF_VIP_MODE", false)) {
                    activity.startActivity(new Intent(activity, VipRegisterActivity.class));
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences preferences = activity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

                if (!preferences.getBoolean("PREF_VIP_MODE", false)) {
                    activity.startActivity(new Intent(activity, VipRegisterActivity.class));
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences preferences = activity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

                // With the VIP flag set, the user goes to the Flutter screen on the /chat route;
                // otherwise AiChatHelpActivity starts.
                if (preferences.getBoolean("PREF_VIP_MODE", false)) {
                    int i2 = FSFlutterActivity.DEFAULT_ZERO;

                    Intent intent = FlutterEngineIntents.createEngineIntentBuilder().build(activity.getBaseContext());
                    Intrinsics.checkNotNullExpressionValue(intent, "build(...)");

                    // The setRoute call is sent on route_channel before startActivity runs, so the
                    // engine from VipState.engineProvider has already been asked for /chat when
                    // the screen starts.
                    new MethodChannel(VipState.engineProvider.getEngine(activity).getDartExecutor(), "route_channel").invokeMethod("setRoute", "/chat");
                    activity.startActivity(intent);
                    return;
                }

                activity.startActivity(new Intent(activity, AiChatHelpActivity.class));
            }
        }
    }
}
