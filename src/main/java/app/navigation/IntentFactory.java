package app.navigation;

import android.content.Context;
import android.content.Intent;

import xyz.zalvetro.facescore.activity.WebActivity;

/** Builds the intent that opens a web page in WebActivity. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * WebActivity reads these four extras; 2131099712 is the toolbar colour it uses by default.
     */
    public static Intent createWebIntent(Context context, String title, String url, boolean isVisibleToolbar) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_COLOR_ID", 2131099712);
        intent.putExtra("KEY_IS_VISIBLE_TOOLBAR", isVisibleToolbar);
        return intent;
    }
}
