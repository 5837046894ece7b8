/*
 * Handles the result screen's buttons for a ResultParentActivity. The delete, home and retry
 * branches first log a select_content event with the button label and VipState.currentScreenName,
 * then act. Delete counts the stored MeasurementRecord rows in Realm and shows either a notice
 * dialog or a confirm dialog. Home calls openTopScreen, and retry starts ImageSelectActivity.
 * Close and share hand straight off to the activity.
 */
package app.facescore.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import app.platform.VipState;
import app.model.MeasurementRecord;
import kotlin.jvm.internal.Intrinsics;

import xyz.zalvetro.facescore.activity.ImageSelectActivity;
import xyz.zalvetro.facescore.activity.ResultParentActivity;

/**
 * One click handler shared by the result screen's buttons. The action fixed at construction picks
 * the branch: 0 is delete (削除), 1 closes, 2 and 3 share the result, 4 is home, and any other
 * value is retry.
 */
public final class ResultParentClickListener implements View.OnClickListener {
    public final xyz.zalvetro.facescore.activity.ResultParentActivity activity;

    public final int action;

    public ResultParentClickListener(xyz.zalvetro.facescore.activity.ResultParentActivity resultParentActivity, int i) {
        this.action = i;
        this.activity = resultParentActivity;
    }

    @Override
    public final void onClick(View view) {
        // The action is read once into a local, and every case returns, so no branch falls through
        // to the next.
        final int i = this.action;
        final xyz.zalvetro.facescore.activity.ResultParentActivity activity = this.activity;
        switch (i) {
            case 0: {
                // The three logging branches build the same Bundle: item_id holds the button label
                // and content_type the screen name, which must be non-null or the check throws.
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "削除", "message");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "削除");
                String screenName = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(screenName, "value");
                bundle.putString("content_type", screenName);
                firebaseAnalytics.logEvent("select_content", bundle);
                // The query covers every MeasurementRecord; the sort by index has no effect on the
                // size check below.
                RealmQuery query = Realm.getDefaultInstance().where(MeasurementRecord.class);
                query.sort("index", Sort.DESCENDING);
                // The last remaining history entry cannot be deleted
                if (query.findAll().size() == 1) {
                    // With exactly one record the dialog offers only a negative button, so nothing
                    // can be deleted; zero records, like two or more, takes the confirm branch.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("");
                    builder.setMessage("診断履歴が1件のため\n削除できませんでした");
                    // Both dialogs use DialogClickHandler with code 2 for their negative button.
                    builder.setNegativeButton(2131952019, new DialogClickHandler(2));
                    Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The background is applied only when the created dialog has a window.
                        window.setBackgroundDrawableResource(2131099795);
                    }
                    dialog.show();
                } else {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                    builder2.setTitle("");
                    Context context = builder2.getContext();
                    builder2.setMessage(context.getText(2131951811));
                    builder2.setNegativeButton(2131951763, new DialogClickHandler(2));
                    // Action 1 takes ConfirmDialogListener's non-zero branch, which deletes
                    // history in a Realm transaction, closes that Realm and finishes this
                    // activity.
                    ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener(activity, 1);
                    builder2.setPositiveButton(context.getText(2131951808), confirmDialogListener);
                    Dialog dialog2 = builder2.create();
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(2131099795);
                    }
                    dialog2.show();
                }
                return;
            }
            case 1: {
                // Close only finishes; unlike delete, home and retry, it logs no event.
                activity.finish();
                return;
            }
            // Actions 2 and 3 behave the same and only call shareResult.
            case 2: {
                activity.shareResult();
                return;
            }
            case 3: {
                activity.shareResult();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "ホームボタン", "message");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "ホームボタン");
                String screenName = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(screenName, "value");
                bundle.putString("content_type", screenName);
                firebaseAnalytics.logEvent("select_content", bundle);
                activity.openTopScreen();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName + " buttonName: " + "リトライボタン", "message");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString("item_id", "リトライボタン");
                String screenName = VipState.currentScreenName;
                Intrinsics.checkNotNullParameter(screenName, "value");
                bundle.putString("content_type", screenName);
                firebaseAnalytics.logEvent("select_content", bundle);
                // Retry starts the picker without finishing this activity, so pressing back
                // returns to the result.
                activity.startActivity(new Intent(activity, xyz.zalvetro.facescore.activity.ImageSelectActivity.class));
                return;
            }
        }
    }
}
