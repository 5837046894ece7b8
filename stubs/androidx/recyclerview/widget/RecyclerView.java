// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX cannot be linked here): creates and binds one ViewHolder per adapter item and lays the item views out in a line as its LayoutManager says (no recycling or scrolling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (int i = positionStart; i < positionStart + itemCount && i < mHolders.size(); i++) bind(mHolders.get(i), i);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Any insert or remove throws away every holder and builds them all again; AndroidX
            // RecyclerView keeps the existing holders and shifts their positions.
            populate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            populate();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        populate();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        populate();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * The flag is ignored here; AndroidX RecyclerView keeps it so that it can skip a full layout
     * when the adapter's contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != this) throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        return ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAbsoluteAdapterPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    /** Drops the old item views and makes and binds a holder for every item. */
    @SuppressWarnings("unchecked")
    private void populate() {
        for (ViewHolder holder : mHolders) {
            holder.mPosition = NO_POSITION;
            holder.mOwnerRecyclerView = null;
        }
        mHolders.clear();
        removeAllViews();
        if (mAdapter == null || mLayout == null) return;
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(i));
            holder.mOwnerRecyclerView = this;
            mHolders.add(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams rvlp = lp == null ? (LayoutParams) generateDefaultLayoutParams() : lp instanceof LayoutParams ? (LayoutParams) lp : new LayoutParams(lp);
            rvlp.mViewHolder = holder;
            addView(holder.itemView, rvlp);
            bind(holder, i);
        }
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.mPosition = position;
        mAdapter.bindViewHolder(holder, position);
    }

    private boolean vertical() {
        // Any LayoutManager other than LinearLayoutManager gives a vertical list here; AndroidX
        // RecyclerView leaves measuring and placing the children to the LayoutManager itself.
        return !(mLayout instanceof LinearLayoutManager) || ((LinearLayoutManager) mLayout).getOrientation() == VERTICAL;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int along = 0, across = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (vertical) {
                child.measure(getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                along += child.getMeasuredHeight();
                across = Math.max(across, child.getMeasuredWidth());
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height));
                along += child.getMeasuredWidth();
                across = Math.max(across, child.getMeasuredHeight());
            }
        }
        int w = vertical ? across : along, h = vertical ? along : across;
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec), resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int x = getPaddingLeft(), y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Item margins are left out of measuring and placing here; AndroidX RecyclerView adds
            // each item's margins and decoration insets.
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            if (vertical) y += child.getMeasuredHeight();
            else x += child.getMeasuredWidth();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // The LayoutManager's own generateDefaultLayoutParams is never asked here; AndroidX
        // RecyclerView returns the LayoutManager's params and throws IllegalStateException when no
        // LayoutManager is set.
        return vertical() ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        long mItemId = NO_ID;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getAbsoluteAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            if (mHasStableIds) holder.mItemId = getItemId(position);
            onBindViewHolder(holder, position);
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : new ArrayList<>(mObservers)) o.onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public abstract static class LayoutManager {
        public abstract LayoutParams generateDefaultLayoutParams();
    }
}
