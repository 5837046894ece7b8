package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_image_select.xml, as the Android build generates it. */
public final class ActivityImageSelectBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;
    public final Button cameraButton;
    public final Button albumButton;
    public final ViewIntroPanelBinding introPanel;
    public final ViewBottomBarBinding bottomBar;

    public ActivityImageSelectBinding(ConstraintLayout rootView, ImageView imageView, Button cameraButton, Button albumButton, ViewIntroPanelBinding introPanel, ViewBottomBarBinding bottomBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.cameraButton = cameraButton;
        this.albumButton = albumButton;
        this.introPanel = introPanel;
        this.bottomBar = bottomBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityImageSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImageSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityImageSelectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.camera_button;
            Button cameraButton = rootView.findViewById(id);
            if (cameraButton == null) {
                break missingId;
            }
            id = R.id.album_button;
            Button albumButton = rootView.findViewById(id);
            if (albumButton == null) {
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
            return new ActivityImageSelectBinding((ConstraintLayout) rootView, imageView, cameraButton, albumButton, introPanel, bottomBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
