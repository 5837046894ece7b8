/*
 * Handles clicks for an AiChatHelpActivity, with the branch fixed by the action code given at
 * construction. Action 0 only finishes the activity. Any other value finishes it and then posts a
 * DelayedAction with code 3, holding that activity, to run 300 ms later.
 */
package app.facescore.listeners;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import app.dispatch.DelayedAction;

import xyz.zalvetro.facescore.activity.AiChatHelpActivity;

public final class AiChatHelpClickListener implements android.view.View.OnClickListener {
    public final xyz.zalvetro.facescore.activity.AiChatHelpActivity activity;

    public final int action;

    public AiChatHelpClickListener(xyz.zalvetro.facescore.activity.AiChatHelpActivity aiChatHelpActivity, int i) {
        this.action = i;
        this.activity = aiChatHelpActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Activity aiChatHelpActivity = this.activity;
        switch (i) {
            case 0: {
                aiChatHelpActivity.finish();
                return;
            }
            default: {
                aiChatHelpActivity.finish();
                // new Handler() binds to the calling thread's looper, which is the main thread for
                // a click, so the delayed action runs there after the activity has begun
                // finishing.
                new Handler().postDelayed(new app.dispatch.DelayedAction(aiChatHelpActivity, 3), 300L);
                return;
            }
        }
    }
}
