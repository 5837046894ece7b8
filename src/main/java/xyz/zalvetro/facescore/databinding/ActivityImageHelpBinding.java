/*
 * Binds the four views of the image help layout and fails fast if any of them is absent. inflate
 * creates the view tree, bind looks each view up in a fixed order, and the constructor only stores
 * the results. getRoot returns the ConstraintLayout that ImageHelpActivity passes to
 * setContentView.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_image_help.xml, as the Android build generates it. */
public final class ActivityImageHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PushButton closeButton;
    public final TextView titleText;
    public final ImageView helpImage;
    public final TextView descriptionText;

    public ActivityImageHelpBinding(ConstraintLayout rootView, PushButton closeButton, TextView titleText, ImageView helpImage, TextView descriptionText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.helpImage = helpImage;
        this.descriptionText = descriptionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The form ImageHelpActivity uses: no parent and nothing attached.
     */
    public static ActivityImageHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImageHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand afterwards.
        // That way bind always receives the layout's own root, not the parent. parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_image_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityImageHelpBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the id that failed
        // and the message can name it. Views are checked in this order and only the first absent
        // one is reported. If help_image and description_text are both absent, the message names
        // help_image.
        missingId: {
            id = R.id.close_button;
            PushButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.help_image;
            ImageView helpImage = rootView.findViewById(id);
            if (helpImage == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new ActivityImageHelpBinding((ConstraintLayout) rootView, closeButton, titleText, helpImage, descriptionText);
        }
        // getResourceName gives the full package:type/entry form, so an absent help_image produces
        // a message ending in id/help_image.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
