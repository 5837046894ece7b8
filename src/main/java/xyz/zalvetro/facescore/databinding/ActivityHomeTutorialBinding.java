package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_home_tutorial.xml, as the Android build generates it. */
public final class ActivityHomeTutorialBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView closeButton;
    public final LinearLayout buttonLayout;
    public final MaterialButton tutorialButton;

    public ActivityHomeTutorialBinding(ConstraintLayout rootView, ImageView closeButton, LinearLayout buttonLayout, MaterialButton tutorialButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.buttonLayout = buttonLayout;
        this.tutorialButton = tutorialButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHomeTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeTutorialBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.button_layout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.tutorial_button;
            MaterialButton tutorialButton = rootView.findViewById(id);
            if (tutorialButton == null) {
                break missingId;
            }
            return new ActivityHomeTutorialBinding((ConstraintLayout) rootView, closeButton, buttonLayout, tutorialButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
