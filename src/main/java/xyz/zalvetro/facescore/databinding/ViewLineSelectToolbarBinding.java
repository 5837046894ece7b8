package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_line_select_toolbar.xml, as the Android build generates it. */
public final class ViewLineSelectToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout adContainer;
    public final MaterialButton actionButton;
    public final MaterialButton confirmButton;

    public ViewLineSelectToolbarBinding(ConstraintLayout rootView, FrameLayout adContainer, MaterialButton actionButton, MaterialButton confirmButton) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewLineSelectToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLineSelectToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_line_select_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLineSelectToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.action_button;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            MaterialButton confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            return new ViewLineSelectToolbarBinding((ConstraintLayout) rootView, adContainer, actionButton, confirmButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
