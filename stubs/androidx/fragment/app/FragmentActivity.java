// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX cannot be linked here): an activity with a support FragmentManager that moves its fragments with its own lifecycle and routes results to the fragment that asked.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManagerImpl(this);
    // Fragments waiting for a result; a fragment's request code carries its index + 1 in the upper 16 bits.
    private final List<Fragment> resultFragments = new ArrayList<>();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @SuppressWarnings("deprecation")
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        // Entries are never removed here, so each fragment keeps its slot and stays referenced
        // after its result comes back, whereas AndroidX frees the request index when the result
        // arrives.
        int index = resultFragments.indexOf(fragment);
        if (index < 0) {
            resultFragments.add(fragment);
            index = resultFragments.size() - 1;
        }
        startActivityForResult(intent, ((index + 1) << 16) + requestCode);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >>> 16;
        if (index != 0 && index <= resultFragments.size()) {
            resultFragments.get(index - 1).onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragmentManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }
}
