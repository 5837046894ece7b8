// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX cannot be linked here): shows one page of a RecyclerView.Adapter at a time; setCurrentItem switches the page and tells the page-change callbacks (no swipe or animation).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends FrameLayout {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private RecyclerView.Adapter mAdapter;
    private int mCurrentItem;
    private int mOrientation = ORIENTATION_HORIZONTAL;
    private boolean mUserInputEnabled = true;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private final SparseArray<RecyclerView.ViewHolder> mPages = new SparseArray<>();
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            clearPages();
            int count = mAdapter.getItemCount();
            if (count > 0) setCurrentItem(Math.min(mCurrentItem, count - 1), false, true);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                RecyclerView.ViewHolder page = mPages.get(i);
                if (page != null) bindPage(page, i);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
        clearPages();
        mAdapter = adapter;
        mCurrentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            if (adapter.getItemCount() > 0) setCurrentItem(0, false, true);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll, false);
    }

    private void setCurrentItem(int item, boolean smoothScroll, boolean force) {
        if (mAdapter == null || mAdapter.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item == mCurrentItem && !force) return;
        mCurrentItem = item;
        showPage(item);
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(item);
            callback.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Makes the page's holder the first time it is shown, then hides every other page. */
    @SuppressWarnings("unchecked")
    private void showPage(int position) {
        RecyclerView.ViewHolder page = mPages.get(position);
        if (page == null) {
            page = mAdapter.createViewHolder(this, mAdapter.getItemViewType(position));
            mPages.put(position, page);
            addView(page.itemView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            bindPage(page, position);
        }
        for (int i = 0; i < mPages.size(); i++) {
            mPages.valueAt(i).itemView.setVisibility(mPages.keyAt(i) == position ? View.VISIBLE : View.GONE);
        }
    }

    @SuppressWarnings("unchecked")
    private void bindPage(RecyclerView.ViewHolder page, int position) {
        mAdapter.bindViewHolder(page, position);
    }

    private void clearPages() {
        mPages.clear();
        removeAllViews();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    public void setOrientation(int orientation) {
        // The orientation is only stored here; AndroidX ViewPager2 also switches its paging
        // direction to match it.
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setUserInputEnabled(boolean enabled) {
        // The flag is only stored here; AndroidX ViewPager2 uses it to turn swiping between pages
        // on or off.
        mUserInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    public void setOffscreenPageLimit(int limit) {
        // Any value is accepted and none of it is used here, because every page shown stays built
        // until the data changes; AndroidX ViewPager2 throws IllegalArgumentException for a limit
        // below 1 other than OFFSCREEN_PAGE_LIMIT_DEFAULT.
        mOffscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
