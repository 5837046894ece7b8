package app.facescore.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsProvider;
import com.google.android.gms.internal.play_billing.K0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import contracts.ImageOnlyType;
import app.platform.VipState;
import requests.MediaPickRequest;
import runtime.Kotlin;
import strings.MessageBuilder;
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
                int i = ImageSelectActivity.NO_VALUE;
                this.activity.finish();
                return;
            case 1:
                int i2 = ImageSelectActivity.NO_VALUE;
                Kotlin.checkNotNullParameter(MessageBuilder.appendMessage(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message", "buttonName: ", "カメラボタン"), "message");
                FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
                Bundle bundle = K0_2.g(FirebaseAnalytics.Param.ITEM_ID, "カメラボタン");
                String currentScreenName = VipState.currentScreenName;
                Kotlin.checkNotNullParameter(currentScreenName, "value");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, currentScreenName);
                analytics.a(bundle, FirebaseAnalytics.Event.SELECT_CONTENT);
                ImageSelectActivity imageSelectActivity = this.activity;
                if (imageSelectActivity.checkSelfPermission("android.permission.CAMERA") != 0) {
                    imageSelectActivity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                    imageSelectActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 10);
                    return;
                } else {
                    imageSelectActivity.startActivity(new Intent(imageSelectActivity, CameraActivity.class));
                    return;
                }
            case 2:
                int i3 = ImageSelectActivity.NO_VALUE;
                Kotlin.checkNotNullParameter(MessageBuilder.appendMessage(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message", "buttonName: ", "アルバムボタン"), "message");
                FirebaseAnalytics analytics2 = AnalyticsProvider.getAnalytics();
                Bundle bundle2 = K0_2.g(FirebaseAnalytics.Param.ITEM_ID, "アルバムボタン");
                String currentScreenName2 = VipState.currentScreenName;
                Kotlin.checkNotNullParameter(currentScreenName2, "value");
                bundle2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, currentScreenName2);
                analytics2.a(bundle2, FirebaseAnalytics.Event.SELECT_CONTENT);
                MediaPickRequest request = new MediaPickRequest();
                request.mediaType = ImageOnlyType.INSTANCE;
                this.activity.pickImageLauncher.launch(request);
                return;
            default:
                int i4 = ImageSelectActivity.NO_VALUE;
                Kotlin.checkNotNullParameter(MessageBuilder.appendMessage(new StringBuilder("currentScreenName: "), VipState.currentScreenName, "message", "buttonName: ", "ヘルプボタン"), "message");
                FirebaseAnalytics analytics3 = AnalyticsProvider.getAnalytics();
                Bundle bundle3 = K0_2.g(FirebaseAnalytics.Param.ITEM_ID, "ヘルプボタン");
                String currentScreenName3 = VipState.currentScreenName;
                Kotlin.checkNotNullParameter(currentScreenName3, "value");
                bundle3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, currentScreenName3);
                analytics3.a(bundle3, FirebaseAnalytics.Event.SELECT_CONTENT);
                ImageSelectActivity imageSelectActivity2 = this.activity;
                Intent intent = new Intent(imageSelectActivity2, HelpActivity.class);
                intent.putExtra("ARG_HELP_STEP", 1);
                imageSelectActivity2.startActivity(intent);
                imageSelectActivity2.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
        }
    }
}
