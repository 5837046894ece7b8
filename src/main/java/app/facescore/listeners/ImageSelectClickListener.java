/*
 * Routes taps on the image selection screen by mode: 0 closes the screen, 1 opens the camera, 2
 * opens the system photo picker, and any other value opens the help screen. Before acting, modes 1
 * and up log a Firebase select_content event. Its item id is the fixed button label and its
 * content type is the current screen name from VipState, so each tap is attributed to the screen
 * it happened on.
 */
package app.facescore.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.platform.VipState;
import kotlin.jvm.internal.Intrinsics;
import xyz.zalvetro.facescore.activity.CameraActivity;
import xyz.zalvetro.facescore.activity.HelpActivity;
import xyz.zalvetro.facescore.activity.ImageSelectActivity;

public final class ImageSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageSelectActivity activity;

    public ImageSelectClickListener(ImageSelectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "カメラボタン", "message");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.activity);
                Bundle bundle = new Bundle();
                // The same two-parameter bundle layout is repeated in every logging branch, so the
                // three button taps can be compared in analytics by item id alone.
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "カメラボタン");
                String currentScreenName = VipState.currentScreenName;
                // A null screen name throws NullPointerException here, before anything is logged
                // and before the camera or permission step runs.
                Intrinsics.checkNotNullParameter(currentScreenName, "value");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, currentScreenName);
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                ImageSelectActivity imageSelectActivity = this.activity;
                // A result other than 0 means the camera permission is not granted. The request
                // goes out with request code 10 and this tap ends without opening the camera. Once
                // the permission is granted, a later tap takes the else branch and starts
                // CameraActivity directly.
                if (imageSelectActivity.checkSelfPermission("android.permission.CAMERA") != 0) {
                    imageSelectActivity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                    imageSelectActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 10);
                    return;
                } else {
                    imageSelectActivity.startActivity(new Intent(imageSelectActivity, CameraActivity.class));
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "アルバムボタン", "message");
                FirebaseAnalytics analytics2 = FirebaseAnalytics.getInstance(this.activity);
                Bundle bundle2 = new Bundle();
                bundle2.putString(FirebaseAnalytics.Param.ITEM_ID, "アルバムボタン");
                String currentScreenName2 = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(currentScreenName2, "value");
                bundle2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, currentScreenName2);
                analytics2.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle2);
                // Limits the picker to images. The chosen image is delivered to whatever callback
                // the activity registered for pickImageLauncher, not to this listener.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                this.activity.pickImageLauncher.launch(request);
                return;
            default:
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "ヘルプボタン", "message");
                FirebaseAnalytics analytics3 = FirebaseAnalytics.getInstance(this.activity);
                Bundle bundle3 = new Bundle();
                bundle3.putString(FirebaseAnalytics.Param.ITEM_ID, "ヘルプボタン");
                String currentScreenName3 = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(currentScreenName3, "value");
                bundle3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, currentScreenName3);
                analytics3.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle3);
                ImageSelectActivity imageSelectActivity2 = this.activity;
                Intent intent = new Intent(imageSelectActivity2, HelpActivity.class);
                intent.putExtra("ARG_HELP_STEP", 1);
                imageSelectActivity2.startActivity(intent);
                // overridePendingTransition must run right after startActivity for the fade to
                // apply to this transition instead of the default animation.
                imageSelectActivity2.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
        }
    }
}
