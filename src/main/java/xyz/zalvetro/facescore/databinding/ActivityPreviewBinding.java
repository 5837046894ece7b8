package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_preview.xml, as the Android build generates it. */
public final class ActivityPreviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ViewTitleBarBinding toolbar;
    public final ImageView faceImage;
    public final Button femaleButton;
    public final Button maleButton;
    public final MaterialButton actionButton;
    public final TextView noteText;
    public final LinearLayout linkLayout;
    public final TextView linkText;
    public final FrameLayout adContainer;
    public final FrameLayout loadingView;

    public ActivityPreviewBinding(ConstraintLayout rootView, ViewTitleBarBinding toolbar, ImageView faceImage, Button femaleButton, Button maleButton, MaterialButton actionButton, TextView noteText, LinearLayout linkLayout, TextView linkText, FrameLayout adContainer, FrameLayout loadingView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.faceImage = faceImage;
        this.femaleButton = femaleButton;
        this.maleButton = maleButton;
        this.actionButton = actionButton;
        this.noteText = noteText;
        this.linkLayout = linkLayout;
        this.linkText = linkText;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPreviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ViewTitleBarBinding toolbar = ViewTitleBarBinding.bind(toolbarView);
            id = R.id.face_image;
            ImageView faceImage = rootView.findViewById(id);
            if (faceImage == null) {
                break missingId;
            }
            id = R.id.female_button;
            Button femaleButton = rootView.findViewById(id);
            if (femaleButton == null) {
                break missingId;
            }
            id = R.id.male_button;
            Button maleButton = rootView.findViewById(id);
            if (maleButton == null) {
                break missingId;
            }
            id = R.id.action_button;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.note_text;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.link_layout;
            LinearLayout linkLayout = rootView.findViewById(id);
            if (linkLayout == null) {
                break missingId;
            }
            id = R.id.link_text;
            TextView linkText = rootView.findViewById(id);
            if (linkText == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.loading_view;
            FrameLayout loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            return new ActivityPreviewBinding((ConstraintLayout) rootView, toolbar, faceImage, femaleButton, maleButton, actionButton, noteText, linkLayout, linkText, adContainer, loadingView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
