/*
 * Holds static state shared by the billing, analytics and ad code, and runs the VIP purchase
 * check. verifyPurchases scans the purchase list for fs_vip_500 and either acknowledges the
 * purchase through billingService or hands it to validatePurchase; when no such purchase is found,
 * it clears the stored VIP flags. validatePurchase either posts the receipt to the validation
 * server, whose reply VipReceiptResponseHandler handles, or turns VIP mode on locally. The
 * activity, application and billing fields are null until other code sets them, and every use of
 * them below has a null check first.
 */
package app.platform;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdSize;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.entity.StringEntity;

import dispatch.PurchaseCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.facescore.listeners.MultiCallbackHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppHelper;

import xyz.zalvetro.facescore.FSApplication;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;

/**
 * 課金・画面遷移などの状態を公開フィールドで共有するクラス
 */
public abstract class VipState {
    /**
     * trackScreen writes these names and the button trackers read them. Both start empty, so early
     * taps report an empty screen.
     */
    public static String currentScreenName = "";
    public static String prevScreenName = "";

    public static final MultiCallbackHandler dispatcher = new MultiCallbackHandler(23);

    public static Object pendingInit;
    public static String pendingScreen;
    public static BillingClient billingService;
    public static String token;
    public static Activity currentActivity;
    public static FSApplication application;
    public static VipRegisterActivity vipActivity;
    public static int vipFound;

    /**
     * FlutterEngine のキャッシュ取得・生成を行うインスタンス
     */
    public static final EngineProvider engineProvider = new EngineProvider();

    /**
     * 購入済み一覧から VIP 購入を探して承認・検証を行う。見つからなければ VIP 状態を解除する。
     */
    public static void verifyPurchases(@NonNull List purchasedList, boolean isServerValidationMode) {
        // isSubscribed stays false unless some purchase lists the VIP product, so an empty list
        // also clears the VIP flags at the end.
        boolean isSubscribed = false;
        Iterator iterator = purchasedList.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(purchase.getOriginalJson());
            } catch (JSONException e) {
                // A purchase whose JSON does not parse aborts the whole scan, and rethrow lets the
                // checked JSONException escape unchanged.
                throw rethrow(e);
            }
            ArrayList productIds = new ArrayList();
            // Reads the productIds array when it is present, and otherwise a single productId. A
            // purchase with neither yields an empty list and is ignored.
            if (jsonObject.has("productIds")) {
                JSONArray productIdArray = jsonObject.optJSONArray("productIds");
                if (productIdArray != null) {
                    for (int index = 0; index < productIdArray.length(); index++) {
                        productIds.add(productIdArray.optString(index));
                    }
                }
            } else if (jsonObject.has("productId")) {
                productIds.add(jsonObject.optString("productId"));
            }
            if (productIds.contains("fs_vip_500")) {
                isSubscribed = true;
                // A missing acknowledged key defaults to true, so such purchases go straight to
                // validation.
                boolean isAck = jsonObject.optBoolean("acknowledged", true);
                if (!isAck) {
                    // 未承認の購入は承認してから検証へ進む
                    String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // The token comes from "token", falling back to "purchaseToken". The
                    // acknowledgement is sent only when billingService is set, and
                    // PurchaseCallback receives the purchase and the validation mode for the
                    // reply.
                    AcknowledgePurchaseParams aknPurchase = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                    BillingClient purchaseService = billingService;
                    if (purchaseService != null) {
                        purchaseService.acknowledgePurchase(aknPurchase, new PurchaseCallback(purchase, isServerValidationMode));
                    }
                } else {
                    validatePurchase(purchase, isServerValidationMode);
                }
            }
        }
        // Both the native "data" store and the "FlutterSharedPreferences" store are cleared.
        // commit is used so the writes finish before the method returns, and mode 0 is
        // Context.MODE_PRIVATE.
        if (!isSubscribed) {
            final Context context = application;
            if (context != null) {
                SharedPreferences prefs = context.getSharedPreferences("data", 0);
                prefs.edit().putBoolean("PREF_VIP_MODE", false).commit();
                SharedPreferences flutterPrefs = context.getSharedPreferences("FlutterSharedPreferences", 0);
                flutterPrefs.edit().putBoolean("isSubscribed", false).commit();
            }
            VipRegisterActivity vipActivity = VipState.vipActivity;
            if (vipActivity != null) {
                vipActivity.hideProgress();
            }
        }
    }

    /**
     * 購入を検証する。サーバー検証モードではレシートを検証 API へ送信し、それ以外はその場で VIP 登録を完了する。
     */
    public static void validatePurchase(Purchase purchase, boolean isServerValidationMode) {
        // Both timeouts are 10000 ms. The posted body holds the purchase's original JSON under
        // receiptData plus its signature, as in {"receiptData":{...},"signature":"..."}.
        if (isServerValidationMode) {
            AsyncHttpClient client = new AsyncHttpClient();
            client.setConnectTimeout(10000);
            client.setResponseTimeout(10000);
            JSONObject receiptDataJSON = new JSONObject();
            try {
                receiptDataJSON.put("receiptData", new JSONObject(purchase.getOriginalJson()));
                receiptDataJSON.put("signature", purchase.getSignature());
                final FSApplication application = VipState.application;
                // Without an application the body is built but never sent, so no response handler
                // runs to hide progress.
                if (application != null) {
                    String url = "https://api.example/validatereceipt_android_v20/auth/validatereceipt_android";
                    StringEntity entity = new StringEntity(receiptDataJSON.toString());
                    String contentType = "application/json";
                    JsonHttpResponseHandler responseHandler = new VipReceiptResponseHandler();
                    client.post(application, url, entity, contentType, responseHandler);
                }
            } catch (Throwable th) {
                // JSON and entity-building exceptions reach the caller unchanged through rethrow.
                throw rethrow(th);
            }
        } else {
            FSApplication application = VipState.application;
            // Local mode skips the server. Unless VIP mode is already on, it turns VIP mode on and
            // shows the completion dialog directly.
            if (application == null || AppHelper.isVipMode(application)) {
                return;
            }
            AppHelper.setVipMode(application, true);
            Activity activity = VipState.currentActivity;
            if (activity != null) {
                AppHelper.showAlertDialog(activity, "",
                        "Vipプランへの登録が完了しました",
                        "閉じる");
            }
        }
    }

    // チェック例外を宣言せずにそのまま呼び出し元へ送出する
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, with its width in dp
     * matching the container.
     */
    public static final AdSize computeAdSize(@NonNull AppCompatActivity activity, @NonNull FrameLayout adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float widthPixels = adContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0f) {
            widthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp by dividing by density and truncating. A 1080 px container at
        // density 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        AdSize defaultSize = AdSize.BANNER;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        return adSize;
    }
}
