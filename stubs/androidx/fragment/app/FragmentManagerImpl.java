// Stand-in for androidx.fragment.app.FragmentManagerImpl (AndroidX cannot be linked here): the FragmentManager of one FragmentActivity.
package androidx.fragment.app;

final class FragmentManagerImpl extends FragmentManager {
    FragmentManagerImpl(FragmentActivity host) {
        super(host);
    }
}
