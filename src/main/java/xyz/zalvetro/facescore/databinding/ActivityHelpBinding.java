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

/** View binding for res/layout/activity_help.xml, as the Android build generates it. */
public final class ActivityHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PushButton closeButton;
    public final ImageView helpImage;
    public final ConstraintLayout helpContent;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView noteText;

    public ActivityHelpBinding(ConstraintLayout rootView, PushButton closeButton, ImageView helpImage, ConstraintLayout helpContent, TextView titleText, TextView descriptionText, TextView noteText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.helpImage = helpImage;
        this.helpContent = helpContent;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHelpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            PushButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.help_image;
            ImageView helpImage = rootView.findViewById(id);
            if (helpImage == null) {
                break missingId;
            }
            id = R.id.help_content;
            ConstraintLayout helpContent = rootView.findViewById(id);
            if (helpContent == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.note_text;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }
            return new ActivityHelpBinding((ConstraintLayout) rootView, closeButton, helpImage, helpContent, titleText, descriptionText, noteText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
