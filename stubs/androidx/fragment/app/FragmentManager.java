// Stand-in for androidx.fragment.app.FragmentManager (AndroidX cannot be linked here): runs committed transactions (on the main thread, or at once with commitNow/executePendingTransactions), puts fragment views into their containers and moves fragments with the host's lifecycle.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private final List<BackStackRecord> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int hostState = Fragment.INITIALIZING;
    private boolean destroyed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = added.size() - 1; i >= 0; i--) if (tag.equals(added.get(i).mTag)) return added.get(i);
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) if (added.get(i).mContainerId == id) return added.get(i);
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * A nested call, such as one from a fragment callback while a transaction runs, just drains
     * the queue here, where AndroidX throws IllegalStateException because it is already executing
     * transactions.
     */
    public boolean executePendingTransactions() {
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) run(pending.remove(0));
        return any;
    }

    /**
     * No state check is made here, so commit and commitAllowingStateLoss are both always queued,
     * whereas AndroidX's commit throws IllegalStateException once the host has saved its state or
     * been destroyed.
     */
    void enqueue(BackStackRecord record) {
        pending.add(record);
        handler.post(this::executePendingTransactions);
    }

    ViewGroup findContainer(int id, Fragment fragment) {
        View view = host.findViewById(id);
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment " + fragment);
        }
        return (ViewGroup) view;
    }

    void run(BackStackRecord record) {
        // Lifecycle caps hold for the whole transaction, so a fragment added with a cap never passes it.
        for (FragmentTransaction.Op op : record.ops) {
            if (op.cmd == FragmentTransaction.OP_SET_MAX_LIFECYCLE) op.fragment.mMaxState = op.maxState;
        }
        for (FragmentTransaction.Op op : record.ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(added)) if (old != f && old.mContainerId == f.mContainerId) removeFragment(old);
                    addFragment(f);
                    break;
                case FragmentTransaction.OP_ADD:
                    addFragment(f);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(f);
                    break;
                case FragmentTransaction.OP_HIDE:
                    setHidden(f, true);
                    break;
                case FragmentTransaction.OP_SHOW:
                    setHidden(f, false);
                    break;
                case FragmentTransaction.OP_SET_MAX_LIFECYCLE:
                    if (added.contains(f)) moveToState(f, hostState);
                    break;
            }
        }
    }

    private void addFragment(Fragment f) {
        if (added.contains(f)) throw new IllegalStateException("Fragment already added: " + f);
        added.add(f);
        f.mAdded = true;
        f.mFragmentManager = this;
        moveToState(f, hostState);
    }

    private void removeFragment(Fragment f) {
        if (!added.remove(f)) return;
        moveToState(f, Fragment.INITIALIZING);
        f.mAdded = false;
        f.mFragmentManager = null;
    }

    private void setHidden(Fragment f, boolean hidden) {
        if (f.mHidden == hidden) return;
        f.mHidden = hidden;
        if (f.mView != null) f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        f.onHiddenChanged(hidden);
    }

    /** Moves the fragment one step at a time up or down to the target state. */
    void moveToState(Fragment f, int target) {
        target = Math.min(target, f.mMaxState);
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    if (f.mHost == null) f.performAttach(host);
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.performResume();
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    f.performDetach();
                    break;
            }
        }
    }

    private void dispatchState(int state) {
        hostState = state;
        for (Fragment f : new ArrayList<>(added)) moveToState(f, state);
    }

    // Called by FragmentActivity as it moves through its own lifecycle.

    void dispatchCreate() {
        dispatchState(Fragment.CREATED);
    }

    void dispatchStart() {
        executePendingTransactions();
        dispatchState(Fragment.STARTED);
    }

    void dispatchResume() {
        executePendingTransactions();
        dispatchState(Fragment.RESUMED);
    }

    void dispatchPause() {
        dispatchState(Fragment.STARTED);
    }

    void dispatchStop() {
        dispatchState(Fragment.VIEW_CREATED);
    }

    void dispatchDestroy() {
        executePendingTransactions();
        dispatchState(Fragment.INITIALIZING);
        destroyed = true;
    }
}
