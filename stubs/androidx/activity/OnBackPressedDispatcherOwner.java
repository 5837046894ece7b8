// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (AndroidX cannot be linked here): owner of a back dispatcher.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
