/*
 * Binds the update notes layout's close button, two texts and action button, and fails fast if any
 * of them is absent. inflate builds the tree, bind resolves the views in a fixed order, and the
 * constructor only stores them. getRoot returns the ConstraintLayout that UpdateInfoActivity
 * passes to setContentView.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_update_info.xml, as the Android build generates it. */
public final class ActivityUpdateInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PushButton closeButton;
    public final TextView titleText;
    public final TextView descriptionText;
    public final MaterialButton actionButton;

    public ActivityUpdateInfoBinding(ConstraintLayout rootView, PushButton closeButton, TextView titleText, TextView descriptionText, MaterialButton actionButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * UpdateInfoActivity uses this form, with no parent and nothing attached.
     */
    public static ActivityUpdateInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUpdateInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, so bind always receives the layout's own
        // root rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_update_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpdateInfoBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it still names the failing view.
        // Checks run close_button, title_text, description_text, action_button, and only the first
        // absent one is reported. If both texts are absent, the message names title_text.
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
            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.action_button;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new ActivityUpdateInfoBinding((ConstraintLayout) rootView, closeButton, titleText, descriptionText, actionButton);
        }
        // getResourceName gives the package:type/entry form, so an absent action_button yields a
        // message ending in id/action_button.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
