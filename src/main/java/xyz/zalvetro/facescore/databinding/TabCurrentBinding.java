package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/tab_current.xml, as the Android build generates it. */
public final class TabCurrentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tabText;
    public final TextView text1;

    public TabCurrentBinding(LinearLayout rootView, TextView tabText, TextView text1) {
        this.rootView = rootView;
        this.tabText = tabText;
        this.text1 = text1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabCurrentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabCurrentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_current, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabCurrentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tab_text;
            TextView tabText = rootView.findViewById(id);
            if (tabText == null) {
                break missingId;
            }
            id = R.id.text1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }
            return new TabCurrentBinding((LinearLayout) rootView, tabText, text1);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
