// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX cannot be linked here): makes each page's fragment with createFragment and adds it to the page's container through the FragmentManager.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    final FragmentManager mFragmentManager;
    final Lifecycle mLifecycle;
    /**
     * Fragments stay in this map for as long as the adapter lives; AndroidX FragmentStateAdapter
     * removes fragments whose item ids no longer pass containsItem and saves their state.
     */
    private final Map<Long, Fragment> mFragments = new HashMap<>();
    private ViewPager2 mViewPager;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
        super.setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        if (mViewPager == null && holder.itemView.getParent() instanceof ViewPager2) {
            mViewPager = (ViewPager2) holder.itemView.getParent();
            mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    updateFragmentMaxLifecycle(getItemId(position));
                }
            });
        }
        long itemId = getItemId(position);
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            mFragments.put(itemId, fragment);
        }
        if (!fragment.isAdded()) {
            // Pages start capped at STARTED; only the current page is let through to RESUMED.
            mFragmentManager.beginTransaction().add(holder.getContainer().getId(), fragment, "f" + itemId).setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow();
        } else if (fragment.getView() != null && fragment.getView().getParent() != holder.getContainer()) {
            // The pages were made again (data changed): move the fragment's view into its new container.
            View view = fragment.getView();
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            holder.getContainer().addView(view);
        }
    }

    /** The current page's fragment may resume; the others are held at STARTED (paused first). */
    private void updateFragmentMaxLifecycle(long primaryItemId) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment primary = null;
        for (Map.Entry<Long, Fragment> entry : mFragments.entrySet()) {
            if (!entry.getValue().isAdded()) continue;
            if (entry.getKey() == primaryItemId) primary = entry.getValue();
            else transaction.setMaxLifecycle(entry.getValue(), Lifecycle.State.STARTED);
        }
        if (primary != null) transaction.setMaxLifecycle(primary, Lifecycle.State.RESUMED);
        if (!transaction.isEmpty()) transaction.commitNow();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.");
    }
}
