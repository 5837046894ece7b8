// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX cannot be linked here): a list of add/replace/remove/show/hide operations that commit hands to the FragmentManager.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class FragmentTransaction {
    static final int OP_ADD = 1, OP_REPLACE = 2, OP_REMOVE = 3, OP_HIDE = 4, OP_SHOW = 5, OP_SET_MAX_LIFECYCLE = 6;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        int maxState;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final List<Op> ops = new ArrayList<>();

    private FragmentTransaction addOp(int containerId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
            fragment.mTag = tag;
        }
        if (containerId != 0) {
            if (fragment.mContainerId != 0 && fragment.mContainerId != containerId) throw new IllegalStateException("Can't change container ID of fragment " + fragment);
            fragment.mContainerId = containerId;
        }
        ops.add(new Op(cmd, fragment));
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return addOp(0, fragment, tag, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return addOp(containerViewId, fragment, null, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return addOp(containerViewId, fragment, tag, OP_ADD);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
        return addOp(containerViewId, fragment, tag, OP_REPLACE);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment));
        return this;
    }

    /** Caps the fragment's lifecycle: CREATED, STARTED or RESUMED (e.g. STARTED keeps it from resuming). */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        // This stub accepts a fragment from any manager and rejects INITIALIZED outright, whereas
        // AndroidX throws IllegalArgumentException for a fragment not attached to this
        // transaction's manager and allows INITIALIZED before the fragment is created.
        if (!state.isAtLeast(Lifecycle.State.CREATED)) throw new IllegalArgumentException("Cannot set maximum Lifecycle below CREATED");
        Op op = new Op(OP_SET_MAX_LIFECYCLE, fragment);
        op.maxState = state == Lifecycle.State.CREATED ? Fragment.CREATED : state == Lifecycle.State.STARTED ? Fragment.STARTED : Fragment.RESUMED;
        ops.add(op);
        return this;
    }

    public boolean isEmpty() {
        return ops.isEmpty();
    }

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    public abstract void commitNow();

    public abstract void commitNowAllowingStateLoss();
}
