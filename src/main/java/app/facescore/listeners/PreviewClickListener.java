/*
 * Handles clicks on PreviewActivity by a fixed action ID: closing the screen, starting the person
 * load, storing a gender choice, or logging a skip and opening VipRegisterActivity. The start path
 * and the gender paths share the "data" preferences file with other screens. The start path reads
 * PREF_VIP_MODE, and the gender paths write PREF_SELECTED_GENDER and then ask the activity to
 * refresh its buttons.
 */
package app.facescore.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import xyz.zalvetro.facescore.other.Util.Companion.Gender;
import app.platform.VipState;
import kotlin.jvm.internal.Intrinsics;
import xyz.zalvetro.facescore.databinding.ActivityPreviewBinding;
import xyz.zalvetro.facescore.activity.PreviewActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;

public final class PreviewClickListener implements View.OnClickListener {

    /** 各クリックイベントを識別するアクションID */
    public final int action;

    /** クリック処理を受け取る画面アクティビティ */
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity previewActivity, int i) {
        action = i;
        activity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        PreviewActivity activity = this.activity;

        switch (action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                ActivityPreviewBinding binding = activity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // 0 is View.VISIBLE. The loading view is shown and the start button disabled
                // before the load begins, so a further tap on that button does nothing while it is
                // disabled.
                binding.loadingView.setVisibility(0);
                ActivityPreviewBinding binding2 = activity.binding;

                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding2.startButton.setEnabled(false);
                SharedPreferences preferences = activity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

                // The VIP flag, false when unset, is passed to loadPersons each time the start
                // button is pressed.
                activity.loadPersons(preferences.getBoolean("PREF_VIP_MODE", false));
                return;
            }
            case 2: {
                Gender.Companion genderPreferences = Gender.Companion;
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences preferences = activity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

                // IDs 2 and 3 store gender 0 and 1 respectively. commit writes synchronously, so
                // the value is stored before updateGenderButtons runs.
                preferences.edit().putInt("PREF_SELECTED_GENDER", 0).commit();
                activity.updateGenderButtons();
                return;
            }
            case 3: {
                Gender.Companion genderPreferences = Gender.Companion;
                Intrinsics.checkNotNullParameter(activity, "context");
                SharedPreferences preferences = activity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

                preferences.edit().putInt("PREF_SELECTED_GENDER", 1).commit();
                activity.updateGenderButtons();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "Skipボタン", "message");
                // Every ID outside 0 to 3 logs a select_content event for the skip button with the
                // current screen name, then opens the register screen.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "Skipボタン");
                String value = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(value, "value");
                bundle.putString("content_type", value);
                analytics.logEvent("select_content", bundle);
                Intrinsics.checkNotNullParameter(activity, "context");
                activity.startActivity(new Intent(activity, VipRegisterActivity.class));
            }
        }
    }
}
