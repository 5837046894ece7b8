package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_step_header.xml, as the Android build generates it. */
public final class ViewStepHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView stepText;
    public final TextView titleText;

    public ViewStepHeaderBinding(LinearLayout rootView, TextView stepText, TextView titleText) {
        this.rootView = rootView;
        this.stepText = stepText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewStepHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewStepHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_step_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewStepHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.step_text;
            TextView stepText = rootView.findViewById(id);
            if (stepText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new ViewStepHeaderBinding((LinearLayout) rootView, stepText, titleText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
