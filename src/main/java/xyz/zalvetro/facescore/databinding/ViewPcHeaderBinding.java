package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_pc_header.xml, as the Android build generates it. */
public final class ViewPcHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PushButton backButton;
    public final TextView titleText;
    public final TextView headerText;

    public ViewPcHeaderBinding(ConstraintLayout rootView, PushButton backButton, TextView titleText, TextView headerText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.headerText = headerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewPcHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPcHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_pc_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPcHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            PushButton backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }
            return new ViewPcHeaderBinding((ConstraintLayout) rootView, backButton, titleText, headerText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
