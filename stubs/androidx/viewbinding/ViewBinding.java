// Stand-in for androidx.viewbinding.ViewBinding (AndroidX cannot be linked here): a generated binding that has a root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
