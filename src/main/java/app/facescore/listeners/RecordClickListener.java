/*
 * Click handler for the record screen, with behavior chosen by action: 0 closes the screen, and
 * any other value opens VipRegisterActivity on top of it.
 */
package app.facescore.listeners;

import android.content.Intent;
import android.view.View;

import xyz.zalvetro.facescore.activity.RecordActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;

public final class RecordClickListener implements View.OnClickListener {

    /**
     * Only 0 is distinguished; every other value, such as 1, takes the VIP registration branch.
     */
    public final int action;
    public final RecordActivity activity;

    public RecordClickListener(RecordActivity recordActivity, int i) {
        this.action = i;
        this.activity = recordActivity;
    }

    @Override
    public final void onClick(View view) {
        RecordActivity recordActivity = this.activity;
        switch (this.action) {
            case 0:
                recordActivity.finish();
                break;
            default:
                recordActivity.startActivity(new Intent(recordActivity, VipRegisterActivity.class));
                break;
        }
    }
}
