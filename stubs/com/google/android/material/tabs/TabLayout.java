// Stand-in for com.google.android.material.tabs.TabLayout (Material cannot be linked here): a row of tabs (text or custom view); tapping or selectTab selects one and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final List<BaseOnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final LinearLayout slidingTabIndicator;
    private Tab selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // The row is a plain horizontal LinearLayout; unlike Material's, it draws no indicator
        // under the selected tab.
        slidingTabIndicator = new LinearLayout(context);
        slidingTabIndicator.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(slidingTabIndicator, 0, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, tabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        tabs.add(position, tab);
        for (int i = position; i < tabs.size(); i++) tabs.get(i).position = i;
        slidingTabIndicator.addView(tab.view, position, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) tab.select();
    }

    public void removeAllTabs() {
        slidingTabIndicator.removeAllViews();
        // Only parent and position are reset here; Material's TabLayout also clears each removed
        // tab's text, custom view, tag and view.
        for (Tab tab : tabs) {
            tab.parent = null;
            tab.position = Tab.INVALID_POSITION;
        }
        tabs.clear();
        selectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /** Selecting the selected tab again reports it as reselected; otherwise the old tab is unselected, then the new one selected. */
    @SuppressWarnings("unchecked")
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) for (BaseOnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabReselected(tab);
            return;
        }
        // updateIndicator is ignored and the new tab is never scrolled into view, whereas
        // Material's TabLayout scrolls to it when that flag is set.
        selectedTab = tab;
        for (Tab t : tabs) t.view.setSelected(t == tab);
        if (current != null) for (BaseOnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabUnselected(current);
        // Listeners are told in the order they were added; Material's TabLayout walks its list
        // from the last added to the first.
        if (tab != null) for (BaseOnTabSelectedListener l : new ArrayList<>(selectedListeners)) l.onTabSelected(tab);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    @Deprecated
    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) selectedListeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        removeOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    @Deprecated
    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void clearOnTabSelectedListeners() {
        selectedListeners.clear();
    }

    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    /** onTabReselected has an empty default here so listeners written with only the two other methods compile. */
    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
        @Override
        default void onTabReselected(Tab tab) {
        }
    }

    public static class Tab {
        public static final int INVALID_POSITION = -1;

        public TabLayout parent;
        public TabView view;
        private CharSequence text;
        private View customView;
        private Object tag;
        private int position = INVALID_POSITION;

        public Tab() {
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        public Tab setText(int resId) {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            return setText(parent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setCustomView(View view) {
            customView = view;
            updateView();
            return this;
        }

        public Tab setCustomView(int resId) {
            return setCustomView(LayoutInflater.from(view.getContext()).inflate(resId, view, false));
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            parent.selectTab(this);
        }

        public boolean isSelected() {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            return parent.getSelectedTabPosition() != INVALID_POSITION && parent.getSelectedTabPosition() == position;
        }

        private void updateView() {
            if (view != null) view.update();
        }
    }

    /** Shows its tab's custom view, or else its text; a tap selects the tab. */
    public final class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;
        private View customView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setClickable(true);
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> tab.select());
        }

        public Tab getTab() {
            return tab;
        }

        void update() {
            View custom = tab.getCustomView();
            if (custom != customView) {
                if (customView != null) removeView(customView);
                if (custom != null) {
                    if (custom.getParent() != null) ((ViewGroup) custom.getParent()).removeView(custom);
                    addView(custom);
                }
                customView = custom;
            }
            textView.setText(tab.getText());
            textView.setVisibility(custom == null ? View.VISIBLE : View.GONE);
        }
    }
}
