/*
 * Inflates or binds the intro panel layout and exposes its step counter, description text and
 * close button. Both inflate overloads end in bind. bind finds the three views in a fixed order
 * and throws on the first one missing, so a returned binding always holds all three non-null.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_intro_panel.xml, as the Android build generates it. */
public final class ViewIntroPanelBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView stepCounter;
    public final TextView descriptionText;
    public final Button closeButton;

    public ViewIntroPanelBinding(LinearLayout rootView, TextView stepCounter, TextView descriptionText, Button closeButton) {
        this.rootView = rootView;
        this.stepCounter = stepCounter;
        this.descriptionText = descriptionText;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewIntroPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewIntroPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView below does that when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_intro_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewIntroPanelBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // For example, if step_counter is found but description_text is not, the message names
        // description_text and close_button is never looked up.
        int id;
        missingId: {
            id = R.id.step_counter;
            TextView stepCounter = rootView.findViewById(id);
            if (stepCounter == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.close_button;
            Button closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            return new ViewIntroPanelBinding((LinearLayout) rootView, stepCounter, descriptionText, closeButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
