package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_line_select_footer.xml, as the Android build generates it. */
public final class ViewLineSelectFooterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button button;

    public ViewLineSelectFooterBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewLineSelectFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLineSelectFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_line_select_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLineSelectFooterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            return new ViewLineSelectFooterBinding((ConstraintLayout) rootView, button);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
