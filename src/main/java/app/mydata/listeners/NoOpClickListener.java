/*
 * Click listener that ignores every click: onClick returns for each action code, so the stored
 * code changes nothing.
 */
package app.mydata.listeners;

import android.view.View;

/**
 * 空のクリックリスナー
 *
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int action;

    public NoOpClickListener(int action) {
        this.action = action;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                return;
            default:
                return;
        }
    }
}
