package app.facescore.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.ResultParentActivity;

/**
 * Mode 0 recolours the tab label on select and unselect, and the target must be a
 * ResultParentActivity. Any other mode needs a ViewPager2 target and passes tab.getPosition() to it on
 * select; unselect does nothing.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final KeyEvent.Callback target;
    public final int mode;

    public TabSelectionListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View findViewById;
        switch (this.mode) {
            case 0:
                // A null tab is ignored only in mode 0. The default branch reads tab.getPosition()
                // directly.
                if (tab == null) {
                    return;
                }
                View view = tab.getCustomView();
                // A tab without a custom view, or without a tab_text child, keeps its colour.
                if (view != null && (findViewById = view.findViewById(R.id.tab_text)) != null) {
                    ((TextView) findViewById).setTextColor(((xyz.zalvetro.facescore.activity.ResultParentActivity) this.target).getColor(2131099717));
                }
                return;
            default:
                int i = tab.getPosition();
                ViewPager2 viewPager = (ViewPager2) this.target;
                viewPager.setCurrentItem(i);
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View findViewById;
        switch (this.mode) {
            case 0:
                if (tab == null) {
                    return;
                }
                View view = tab.getCustomView();
                if (view != null && (findViewById = view.findViewById(R.id.tab_text)) != null) {
                    ((TextView) findViewById).setTextColor(((xyz.zalvetro.facescore.activity.ResultParentActivity) this.target).getColor(2131100520));
                }
                return;
            default:
                return;
        }
    }
}
