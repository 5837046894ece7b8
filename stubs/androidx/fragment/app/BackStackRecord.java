// Stand-in for androidx.fragment.app.BackStackRecord (AndroidX cannot be linked here): the FragmentTransaction a FragmentManager hands out; commit queues it, commitNow runs it.
package androidx.fragment.app;

final class BackStackRecord extends FragmentTransaction {
    private final FragmentManager manager;
    private boolean committed;

    BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    private void checkNotCommitted() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
    }

    @Override
    public int commit() {
        checkNotCommitted();
        manager.enqueue(this);
        return -1;
    }

    @Override
    public int commitAllowingStateLoss() {
        return commit();
    }

    @Override
    public void commitNow() {
        checkNotCommitted();
        manager.run(this);
    }

    @Override
    public void commitNowAllowingStateLoss() {
        commitNow();
    }
}
