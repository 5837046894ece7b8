package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_google_web.xml, as the Android build generates it. */
public final class ActivityGoogleWebBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout barLayout;
    public final PushButton backButton;
    public final TextView titleText;
    public final WebView webView;

    public ActivityGoogleWebBinding(ConstraintLayout rootView, ConstraintLayout barLayout, PushButton backButton, TextView titleText, WebView webView) {
        this.rootView = rootView;
        this.barLayout = barLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityGoogleWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGoogleWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_google_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGoogleWebBinding bind(View rootView) {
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
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            return new ActivityGoogleWebBinding((ConstraintLayout) rootView, barLayout, backButton, titleText, webView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
