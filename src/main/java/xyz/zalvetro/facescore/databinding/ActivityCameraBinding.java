package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.otaliastudios.cameraview.CameraView;
import xyz.zalvetro.facescore.activity.FaceTrackImageVIew;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_camera.xml, as the Android build generates it. */
public final class ActivityCameraBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CameraView cameraView;
    public final FaceTrackImageVIew faceTrackView;
    public final PushButton shutterButton;
    public final PushButton switchCameraButton;

    public ActivityCameraBinding(ConstraintLayout rootView, CameraView cameraView, FaceTrackImageVIew faceTrackView, PushButton shutterButton, PushButton switchCameraButton) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.faceTrackView = faceTrackView;
        this.shutterButton = shutterButton;
        this.switchCameraButton = switchCameraButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCameraBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.camera_view;
            CameraView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }
            id = R.id.face_track_view;
            FaceTrackImageVIew faceTrackView = rootView.findViewById(id);
            if (faceTrackView == null) {
                break missingId;
            }
            id = R.id.shutter_button;
            PushButton shutterButton = rootView.findViewById(id);
            if (shutterButton == null) {
                break missingId;
            }
            id = R.id.switch_camera_button;
            PushButton switchCameraButton = rootView.findViewById(id);
            if (switchCameraButton == null) {
                break missingId;
            }
            return new ActivityCameraBinding((ConstraintLayout) rootView, cameraView, faceTrackView, shutterButton, switchCameraButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
