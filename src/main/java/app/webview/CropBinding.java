package app.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import layout.GoogleWebBinding;
import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.databinding.ViewIntroPanelBinding;

/**
 * View binding of the crop screen (res/layout/activity_crop.xml).
 */
public final class CropBinding {
    public final View root;
    public final TextView headlineText;
    public final ImageView imageView;
    public final ImageView maskImageView;
    public final ImageView frameImageView;
    public final TextView guideTextView;
    public final ImageView cornerLeft;
    public final ImageView cornerRight;
    public final ViewIntroPanelBinding introBinding;
    public final GoogleWebBinding webBinding;

    private CropBinding(View root) {
        this.root = root;
        headlineText = root.findViewById(R.id.headline_text);
        imageView = root.findViewById(R.id.imageView);
        maskImageView = root.findViewById(R.id.mask_image);
        frameImageView = root.findViewById(R.id.frame_image);
        guideTextView = root.findViewById(R.id.guide_text);
        cornerLeft = root.findViewById(R.id.corner_left);
        cornerRight = root.findViewById(R.id.corner_right);
        introBinding = ViewIntroPanelBinding.bind(root.findViewById(R.id.intro_panel));
        webBinding = new GoogleWebBinding(root.findViewById(R.id.bottom_bar));
    }

    public static CropBinding inflate(LayoutInflater inflater) {
        return new CropBinding(inflater.inflate(R.layout.activity_crop, null, false));
    }
}
