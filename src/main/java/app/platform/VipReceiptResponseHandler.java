/*
 * Turns the receipt-validation server's reply into VIP state. Every callback except onCancel first
 * hides the VIP screen's progress. Each callback then changes nothing when VipState.application is
 * null or VIP mode is already on. Otherwise success turns VIP mode on and shows a completion
 * dialog, and each failure-type callback turns it off and asks the user to restart. The screens
 * come from VipState's shared fields and may be null.
 */
package app.platform;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.facescore.listeners.DialogClickHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppHelper;

import xyz.zalvetro.facescore.FSApplication;
import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;

/**
 * レシート検証 API の応答に応じて VIP 状態の更新とダイアログ表示を行うハンドラ
 */
public final class VipReceiptResponseHandler extends JsonHttpResponseHandler {
    /**
     * Vipプランの購入処理の結果
     * @param statusCode The status code of the response
     * @param headers    Return headers, if any. <b>Note:</b> Can be null, if no headers were received
     * @param response   The raw response body
     * @param throwable  Throwable describing the error
     */
    @Override
    public final void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        // Progress is hidden before the VIP check, so the indicator closes even when nothing else
        // changes.
        VipRegisterActivity vipActivity = VipState.vipActivity;
        if (vipActivity != null) {
            vipActivity.hideProgress();
        }
        FSApplication application = VipState.application;
        // A failed check never downgrades an existing VIP mode. A null application skips both the
        // flag and the dialog.
        if (application == null || AppHelper.isVipMode(application)) {
            return;
        }
        // The flag is cleared before the dialog, so the app is already out of VIP mode when the
        // user sees the restart message.
        AppHelper.setVipMode(application, false);

        Activity activity = VipState.currentActivity;
        if (activity != null) {
            AppHelper.showAlertDialog(activity, "",
                    "レシートの検証に失敗しました。アプリを再起動してください。",
                    "閉じる");
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray errorResponse) {
        // The base class's handling runs first, followed by the same steps as the plain-text
        // failure above.
        super.onFailure(statusCode, headers, e, errorResponse);

        VipRegisterActivity vipActivity = VipState.vipActivity;
        if (vipActivity != null) {
            vipActivity.hideProgress();
        }
        FSApplication application = VipState.application;
        if (application == null || AppHelper.isVipMode(application)) {
            return;
        }
        AppHelper.setVipMode(application, false);

        Activity activity = VipState.currentActivity;
        if (activity != null) {
            AppHelper.showAlertDialog(activity, "",
                    "レシートの検証に失敗しました。アプリを再起動してください。",
                    "閉じる");
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
        // These are the same steps as the other failure overloads, run after the base class's
        // handling of a JSON object error body.
        super.onFailure(statusCode, headers, e, errorResponse);

        VipRegisterActivity vipActivity = VipState.vipActivity;
        if (vipActivity != null) {
            vipActivity.hideProgress();
        }
        FSApplication application = VipState.application;
        if (application == null || AppHelper.isVipMode(application)) {
            return;
        }
        AppHelper.setVipMode(application, false);

        Activity activity = VipState.currentActivity;
        if (activity != null) {
            AppHelper.showAlertDialog(activity, "",
                    "レシートの検証に失敗しました。アプリを再起動してください。",
                    "閉じる");
        }
    }

    /**
     * Vipプランの購入処理の結果
     * @param statusCode   the status code of the response
     * @param headers      the headers of the HTTP response
     * @param response the parsed JSON response
     */
    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        String.valueOf(response);
        VipRegisterActivity vipActivity = VipState.vipActivity;
        if (vipActivity != null) {
            vipActivity.hideProgress();
        }
        FSApplication application = VipState.application;
        // When VIP mode is already on, success shows no second completion dialog.
        if (application == null || AppHelper.isVipMode(application)) {
            return;
        }
        AppHelper.setVipMode(application, true);

        Activity activity = VipState.currentActivity;
        if (activity != null) {
            // The dialog is built here instead of through AppHelper.showAlertDialog. When it has a
            // window, its background is set to colorWhite90 before it is shown.
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle("");
            dialog.setMessage("Vipプランへの登録が完了しました");
            dialog.setPositiveButton("閉じる", new DialogClickHandler(3));
            Dialog modal = dialog.create();
            Window window = modal.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.colorWhite90);
            }
            modal.show();
        }
    }

    @Override
    public final void onUserException(Throwable error) {
        // The base class's handling of the exception runs before any progress or VIP change here.
        super.onUserException(error);
        VipRegisterActivity vipActivity = VipState.vipActivity;
        if (vipActivity != null) {
            vipActivity.hideProgress();
        }
        FSApplication application = VipState.application;
        if (application == null || AppHelper.isVipMode(application)) {
            return;
        }
        AppHelper.setVipMode(application, false);

        Activity activity = VipState.currentActivity;
        if (activity != null) {
            AppHelper.showAlertDialog(activity, "",
                    "レシートの検証に失敗しました。アプリを再起動してください。",
                    "閉じる");
        }
    }

    @Override
    public final void onCancel() {
        super.onCancel();

        // Here the VIP check comes before hiding progress, so progress is hidden only when the
        // flag is about to be cleared.
        FSApplication application = VipState.application;
        if (application == null || AppHelper.isVipMode(application)) {
            return;
        }
        AppHelper.setVipMode(application, false);

        VipRegisterActivity vipActivity = VipState.vipActivity;
        if (vipActivity != null) {
            vipActivity.hideProgress();
        }
        Activity activity = VipState.currentActivity;
        if (activity != null) {
            AppHelper.showAlertDialog(activity,
                    "",
                    "レシートの検証に失敗しました。アプリを再起動してください。",
                    "閉じる");
        }
    }
}
