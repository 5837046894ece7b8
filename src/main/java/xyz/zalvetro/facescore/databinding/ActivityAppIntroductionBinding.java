package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_app_introduction.xml, as the Android build generates it. */
public final class ActivityAppIntroductionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PushButton closeButton;
    public final ImageView introImage;

    public ActivityAppIntroductionBinding(ConstraintLayout rootView, PushButton closeButton, ImageView introImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.introImage = introImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAppIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAppIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppIntroductionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            PushButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.intro_image;
            ImageView introImage = rootView.findViewById(id);
            if (introImage == null) {
                break missingId;
            }
            return new ActivityAppIntroductionBinding((ConstraintLayout) rootView, closeButton, introImage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
