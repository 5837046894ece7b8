package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_line_select.xml, as the Android build generates it. */
public final class ActivityLineSelectBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ViewStepHeaderBinding header;
    public final TextView hintText;
    public final TextView descriptionText;
    public final FrameLayout lineContainer;
    public final ImageView imageView;
    public final ViewLineSelectToolbarBinding toolbar;
    public final ViewLineSelectFooterBinding barLayout;

    public ActivityLineSelectBinding(ConstraintLayout rootView, ViewStepHeaderBinding header, TextView hintText, TextView descriptionText, FrameLayout lineContainer, ImageView imageView, ViewLineSelectToolbarBinding toolbar, ViewLineSelectFooterBinding barLayout) {
        this.rootView = rootView;
        this.header = header;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
        this.lineContainer = lineContainer;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.barLayout = barLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLineSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLineSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_line_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLineSelectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            ViewStepHeaderBinding header = ViewStepHeaderBinding.bind(headerView);
            id = R.id.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.line_container;
            FrameLayout lineContainer = rootView.findViewById(id);
            if (lineContainer == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ViewLineSelectToolbarBinding toolbar = ViewLineSelectToolbarBinding.bind(toolbarView);
            id = R.id.bar_layout;
            View barLayoutView = rootView.findViewById(id);
            if (barLayoutView == null) {
                break missingId;
            }
            ViewLineSelectFooterBinding barLayout = ViewLineSelectFooterBinding.bind(barLayoutView);
            return new ActivityLineSelectBinding((ConstraintLayout) rootView, header, hintText, descriptionText, lineContainer, imageView, toolbar, barLayout);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
