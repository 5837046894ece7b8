package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_crop.xml, as the Android build generates it. */
public final class ActivityCropBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView headlineText;
    public final ImageView imageView;
    public final ImageView maskImage;
    public final ImageView frameImage;
    public final TextView guideText;
    public final ImageView cornerLeft;
    public final ImageView cornerRight;
    public final ViewIntroPanelBinding introPanel;
    public final ViewBottomBarBinding bottomBar;

    public ActivityCropBinding(ConstraintLayout rootView, TextView headlineText, ImageView imageView, ImageView maskImage, ImageView frameImage, TextView guideText, ImageView cornerLeft, ImageView cornerRight, ViewIntroPanelBinding introPanel, ViewBottomBarBinding bottomBar) {
        this.rootView = rootView;
        this.headlineText = headlineText;
        this.imageView = imageView;
        this.maskImage = maskImage;
        this.frameImage = frameImage;
        this.guideText = guideText;
        this.cornerLeft = cornerLeft;
        this.cornerRight = cornerRight;
        this.introPanel = introPanel;
        this.bottomBar = bottomBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCropBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCropBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCropBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.headline_text;
            TextView headlineText = rootView.findViewById(id);
            if (headlineText == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.mask_image;
            ImageView maskImage = rootView.findViewById(id);
            if (maskImage == null) {
                break missingId;
            }
            id = R.id.frame_image;
            ImageView frameImage = rootView.findViewById(id);
            if (frameImage == null) {
                break missingId;
            }
            id = R.id.guide_text;
            TextView guideText = rootView.findViewById(id);
            if (guideText == null) {
                break missingId;
            }
            id = R.id.corner_left;
            ImageView cornerLeft = rootView.findViewById(id);
            if (cornerLeft == null) {
                break missingId;
            }
            id = R.id.corner_right;
            ImageView cornerRight = rootView.findViewById(id);
            if (cornerRight == null) {
                break missingId;
            }
            id = R.id.intro_panel;
            View introPanelView = rootView.findViewById(id);
            if (introPanelView == null) {
                break missingId;
            }
            ViewIntroPanelBinding introPanel = ViewIntroPanelBinding.bind(introPanelView);
            id = R.id.bottom_bar;
            View bottomBarView = rootView.findViewById(id);
            if (bottomBarView == null) {
                break missingId;
            }
            ViewBottomBarBinding bottomBar = ViewBottomBarBinding.bind(bottomBarView);
            return new ActivityCropBinding((ConstraintLayout) rootView, headlineText, imageView, maskImage, frameImage, guideText, cornerLeft, cornerRight, introPanel, bottomBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
