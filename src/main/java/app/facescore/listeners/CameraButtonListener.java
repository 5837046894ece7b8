/*
 * Handles two kinds of taps on the camera screen, chosen by the action code given at construction:
 * action 0 logs a select_content analytics event and flips the camera between front and back, and
 * every other code takes a picture or shows an error dialog. Both paths read the activity's
 * binding, so the listener should fire only after the activity has set it, since a null binding
 * throws an uninitialized-property exception.
 */
package app.facescore.listeners;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.otaliastudios.cameraview.CameraView;

import bindings.CameraBinding;

import com.otaliastudios.cameraview.controls.Facing;
import kotlin.jvm.internal.Intrinsics;
import app.platform.VipState;

import xyz.zalvetro.facescore.activity.CameraActivity;
import xyz.zalvetro.facescore.activity.FaceTrackImageVIew;

public final class CameraButtonListener implements View.OnClickListener {
    public final int action;
    public final CameraActivity activity;

    public CameraButtonListener(CameraActivity cameraActivity, int i) {
        this.action = i;
        this.activity = cameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CameraActivity cameraActivity = this.activity;
        switch (this.action) {
            case 0:
                String message = "currentScreenName: " + VipState.currentScreenName + " buttonName: " + "カメラ切り替えボタン";
                Intrinsics.checkNotNullParameter(message, "message");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(cameraActivity);
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "カメラ切り替えボタン");
                // The event carries the button label as item_id and the current screen name as
                // content_type. The check on the next line throws when VipState.currentScreenName
                // is null, so no event is logged and the camera is not switched.
                String value = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(value, "value");
                bundle.putString("content_type", value);
                analytics.logEvent("select_content", bundle);
                CameraBinding binding = cameraActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only FRONT switches to BACK; any other facing, including BACK, switches to
                // FRONT.
                if (((CameraView) binding.cameraView).getFacing() == Facing.FRONT) {
                    CameraBinding binding2 = cameraActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CameraView) binding2.cameraView).setFacing(Facing.BACK);
                } else {
                    CameraBinding binding3 = cameraActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CameraView) binding3.cameraView).setFacing(Facing.FRONT);
                }

                CameraBinding binding4 = cameraActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FaceTrackImageVIew) binding4.faceTrackView).setFacing(((CameraView) binding4.cameraView).getFacing());
                cameraActivity.startFaceDetection();
                return;
            default:
                boolean showFrame = cameraActivity.showFaceFrame;
                // A picture is taken when the face frame is off or a face has already been
                // detected. With the frame on and no face seen, the error dialog is shown instead:
                // showFaceFrame true and wasFaceDetected false gives the dialog.
                if (!showFrame || cameraActivity.wasFaceDetected) {
                    CameraBinding binding5 = cameraActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CameraView cameraView = (CameraView) binding5.cameraView;
                    // The picture arrives later in CameraActivityHolder.onPictureTaken.
                    cameraView.takePictureSnapshot();
                    return;
                }
                // The dialog is attached through the activity's support fragment manager under the
                // tag "error".
                new CameraActivity.FaceErrorDialogFragment().show(cameraActivity.getSupportFragmentManager(), "error");
                return;
        }
    }
}
