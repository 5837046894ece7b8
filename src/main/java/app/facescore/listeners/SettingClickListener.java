/*
 * Handles clicks for a SettingActivity, chosen by the action code: 0 finishes the settings screen,
 * and any other value opens VipRegisterActivity on top of it without finishing it.
 */
package app.facescore.listeners;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import xyz.zalvetro.facescore.activity.SettingActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final xyz.zalvetro.facescore.activity.SettingActivity activity;

    public final int action;

    public SettingClickListener(xyz.zalvetro.facescore.activity.SettingActivity settingActivity, int i) {
        this.action = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every action other than 0, not only 1, takes the registration branch.
        int i = this.action;
        xyz.zalvetro.facescore.activity.SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0: {
                settingActivity.finish();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settingActivity, "context");
                settingActivity.startActivity(new Intent(settingActivity, xyz.zalvetro.facescore.activity.VipRegisterActivity.class));
                return;
            }
        }
    }
}
