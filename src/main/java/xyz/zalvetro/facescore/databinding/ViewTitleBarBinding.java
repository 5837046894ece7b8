/*
 * Inflates or binds the title bar and exposes its root, a PushButton for going back, and the title
 * and subtitle texts. Both inflate overloads end in bind. bind looks up the three views in turn
 * and throws a NullPointerException naming the first id that is absent.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_title_bar.xml, as the Android build generates it. */
public final class ViewTitleBarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PushButton backButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public ViewTitleBarBinding(LinearLayout rootView, PushButton backButton, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached, and addView attaches it only when attachToParent is true,
     * in which case parent must be non-null.
     */
    public static ViewTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTitleBarBinding bind(View rootView) {
        // Lookups run back button, then title, then subtitle. Because id is updated before each
        // one, a missing subtitle_text yields a message naming subtitle_text even though the first
        // two were found.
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
            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            return new ViewTitleBarBinding((LinearLayout) rootView, backButton, titleText, subtitleText);
        }
        // Runs only after a break, turning the failing id into its resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
