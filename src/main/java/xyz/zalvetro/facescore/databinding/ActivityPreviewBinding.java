/*
 * Inflates activity_preview without a parent and resolves every field once in the private
 * constructor. The title bar goes through ViewTitleBarBinding.bind, and the rest are direct id
 * lookups. Since inflate is the only way to create an instance, each instance owns a fresh view
 * tree.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import xyz.zalvetro.facescore.R;

/**
 * View binding of the preview screen (res/layout/activity_preview.xml).
 */
public final class ActivityPreviewBinding {
    public final View root;
    public final ViewTitleBarBinding toolbar;
    public final ImageView faceImage;
    public final Button femaleButton;
    public final Button maleButton;
    public final MaterialButton startButton;
    public final TextView noteText;
    public final LinearLayout linkLayout;
    public final TextView linkText;
    public final FrameLayout adContainer;
    public final FrameLayout loadingView;

    private ActivityPreviewBinding(View root) {
        this.root = root;
        // The toolbar view is found first and handed to ViewTitleBarBinding.bind, so that binding
        // works only within that sub-view.
        toolbar = ViewTitleBarBinding.bind(root.findViewById(R.id.toolbar));
        faceImage = root.findViewById(R.id.face_image);
        femaleButton = root.findViewById(R.id.female_button);
        maleButton = root.findViewById(R.id.male_button);
        // startButton is filled from the id action_button, so look for that id in the layout, not
        // for start_button.
        startButton = root.findViewById(R.id.action_button);
        noteText = root.findViewById(R.id.note_text);
        linkLayout = root.findViewById(R.id.link_layout);
        linkText = root.findViewById(R.id.link_text);
        adContainer = root.findViewById(R.id.ad_container);
        // As with the other lookups, a missing id leaves this field null without any error here.
        loadingView = root.findViewById(R.id.loading_view);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        return new ActivityPreviewBinding(inflater.inflate(R.layout.activity_preview, null, false));
    }
}
