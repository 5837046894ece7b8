package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_main.xml, as the Android build generates it. */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;
    public final TextView subtitleText;
    public final Button button;
    public final Button faceButton;
    public final Button vipButton;
    public final Button historyButton;
    public final FrameLayout adContainer;

    public ActivityMainBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, Button button, Button faceButton, Button vipButton, Button historyButton, FrameLayout adContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.button = button;
        this.faceButton = faceButton;
        this.vipButton = vipButton;
        this.historyButton = historyButton;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.face_button;
            Button faceButton = rootView.findViewById(id);
            if (faceButton == null) {
                break missingId;
            }
            id = R.id.vip_button;
            Button vipButton = rootView.findViewById(id);
            if (vipButton == null) {
                break missingId;
            }
            id = R.id.history_button;
            Button historyButton = rootView.findViewById(id);
            if (historyButton == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            return new ActivityMainBinding((ConstraintLayout) rootView, titleText, subtitleText, button, faceButton, vipButton, historyButton, adContainer);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
