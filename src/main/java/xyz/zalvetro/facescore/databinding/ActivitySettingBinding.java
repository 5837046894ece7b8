package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_setting.xml, as the Android build generates it. */
public final class ActivitySettingBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout barLayout;
    public final PushButton backButton;
    public final TextView titleText;
    public final Button actionButton;
    public final RecyclerView recyclerView;

    public ActivitySettingBinding(ConstraintLayout rootView, ConstraintLayout barLayout, PushButton backButton, TextView titleText, Button actionButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.barLayout = barLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bar_layout;
            ConstraintLayout barLayout = rootView.findViewById(id);
            if (barLayout == null) {
                break missingId;
            }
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
            id = R.id.action_button;
            Button actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActivitySettingBinding((ConstraintLayout) rootView, barLayout, backButton, titleText, actionButton, recyclerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
