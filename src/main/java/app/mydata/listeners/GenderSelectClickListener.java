/*
 * Handles clicks on the gender selection screen, with the action code choosing the behaviour.
 * Codes 0 to 2 close the screen, or set the activity's selectedGender and refresh its images. Any
 * other code stores selectedGender's raw value in the "data" preferences, sets an analytics user
 * property from it, then closes the screen.
 */
package app.mydata.listeners;

import android.content.SharedPreferences;
import android.view.View;

import xyz.zalvetro.facescore.other.Util.Companion.Gender;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsProvider;

import xyz.zalvetro.facescore.activity.mydata.ItemGenderSelectActivity;

/**
 * 性別選択画面のクリックリスナー
 *
 */
public final class GenderSelectClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 closes, 1 picks Female, 2 picks Male, and anything else
     * saves and closes.
     */
    public final int action;
    public final ItemGenderSelectActivity activity;

    public GenderSelectClickListener(ItemGenderSelectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ItemGenderSelectActivity activity = this.activity;
        switch (this.action) {
            case 0: 
                activity.finish();
                break;
            case 1: 
                activity.selectedGender = Gender.Female;
                activity.updateGenderImages();
                break;
            case 2: 
                activity.selectedGender = Gender.Male;
                activity.updateGenderImages();
                break;
            default: {
                // 選択した性別を保存して記録する
                Gender gender = activity.selectedGender;
                Intrinsics.checkNotNullParameter(gender, "gender");
                SharedPreferences sharedPreferences = activity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // commit() writes synchronously, so the value is saved before finish() runs below.
                sharedPreferences.edit().putInt("PREF_ITEM_GENDER", gender.getRawValue()).commit();
                Gender loggedGender = activity.selectedGender;
                Intrinsics.checkNotNullParameter(loggedGender, "gender");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                // Female maps to the first fixed label; every other gender gets the second.
                String genderLabel = loggedGender == Gender.Female ? "\u5973\u6027" : "\u7537\u6027";
                // Records the label under "shop_item_gender" before the screen closes.
                analytics.setUserProperty("shop_item_gender", genderLabel);
                activity.finish();
                break;
            }
        }
    }
}
