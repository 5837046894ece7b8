/*
 * Dialog listeners for two activities are held as AppCompatActivity and cast back according to the
 * action ID. IDs 0 and 1 expect a PreviewActivity, and every other ID expects an
 * ImageSelectActivity. A mismatched pairing throws ClassCastException at click time, so each ID
 * must be built with its matching activity.
 */
package app.facescore.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import xyz.zalvetro.facescore.activity.ImageSelectActivity;
import xyz.zalvetro.facescore.activity.PreviewActivity;

/**
 * プレビュー画面と画像選択画面のダイアログボタン操作を処理するリスナー。
 */
public final class PreviewDialogClickListener implements DialogInterface.OnClickListener {

    /** 各クリックイベントを識別するアクションID */
    public final int action;

    /** クリック処理を受け取る画面アクティビティ */
    public final AppCompatActivity target;

    public PreviewDialogClickListener(AppCompatActivity baseActivity, int i) {
        action = i;
        target = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which-button arguments are ignored; only the action ID fixed at
        // construction picks the behaviour.
        AppCompatActivity target = this.target;

        switch (action) {
            case 0: {
                PreviewActivity previewActivity = (PreviewActivity) target;

                Intrinsics.checkNotNullParameter(previewActivity, "context");
                SharedPreferences preferences = previewActivity.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

                // Calls loadPersons again with the stored VIP flag, which is false when the key is
                // unset.
                previewActivity.loadPersons(preferences.getBoolean("PREF_VIP_MODE", false));
                return;
            }
            case 1: {
                ((PreviewActivity) target).finish();
                return;
            }
            default: {
                ImageSelectActivity imageSelectActivity = (ImageSelectActivity) target;

                imageSelectActivity.getClass();
                // アプリの詳細設定画面を開く
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI points the settings screen at this app's own package name.
                intent.setData(Uri.fromParts("package", imageSelectActivity.getPackageName(), null));
                imageSelectActivity.startActivity(intent);
            }
        }
    }
}
