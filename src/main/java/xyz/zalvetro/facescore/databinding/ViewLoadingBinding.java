/*
 * Inflates or binds the loading layout, which exposes no child views, only its root LinearLayout.
 * Both inflate overloads end in bind.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_loading.xml, as the Android build generates it. */
public final class ViewLoadingBinding implements ViewBinding {
    private final LinearLayout rootView;


    public ViewLoadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLoadingBinding bind(View rootView) {
        // With no child to look up there is no missing-id path, so the only check is for a null
        // root. A root that is not a LinearLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewLoadingBinding((LinearLayout) rootView);
    }
}
