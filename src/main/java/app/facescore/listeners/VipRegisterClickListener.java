/*
 * Handles the buttons of a VipRegisterActivity, chosen by the action code. Action 0 closes the
 * screen. Action 2, action 3 and any higher value open WebActivity for the terms, privacy policy
 * and legal notice pages, each with a fixed address, title, colour resource and a visible toolbar.
 * Action 1 starts a subscription purchase: it shows progress, logs analytics, takes the first
 * ProductDetails cached in VipState.pendingInit and its first offer token, then builds
 * BillingFlowParams and launches the flow on VipState.billingService. Each failure path ends by
 * calling hideProgress on VipState.vipActivity when that field is set.
 */
package app.facescore.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.platform.AnalyticsHandler;
import app.platform.VipState;
import app.util.AppHelper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import xyz.zalvetro.facescore.databinding.ActivityVipRegisterBinding;

import xyz.zalvetro.facescore.activity.VipRegisterActivity;
import xyz.zalvetro.facescore.activity.WebActivity;

public final class VipRegisterClickListener implements View.OnClickListener {
    public final xyz.zalvetro.facescore.activity.VipRegisterActivity activity;

    public final int action;

    public VipRegisterClickListener(xyz.zalvetro.facescore.activity.VipRegisterActivity vipRegisterActivity, int i) {
        this.action = i;
        this.activity = vipRegisterActivity;
    }

    @Override
    public final void onClick(View view) {
        // i is only used as the 0 result of the hasOldPurchase expression in the purchase branch.
        int i = 0;
        xyz.zalvetro.facescore.activity.VipRegisterActivity vipRegisterActivity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultMode = xyz.zalvetro.facescore.activity.VipRegisterActivity.DEFAULT_MODE;
                vipRegisterActivity.finish();
                return;
            }
            case 1: {
                // binding is a late-initialised property: reading it before it is set throws
                // rather than giving null.
                ActivityVipRegisterBinding binding = vipRegisterActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) binding.progressBar).setVisibility(0);
                ActivityVipRegisterBinding binding2 = vipRegisterActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) binding2.retryButton).setVisibility(0);
                Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName, "message");
                FirebaseAnalytics.getInstance(vipRegisterActivity).logEvent("VIP登録画面_登録ボタン", new Bundle());
                // Two analytics records are made: a Firebase event named for the register button
                // with an empty Bundle, and AnalyticsHandler's record of the tapped button and
                // previous screen.
                AnalyticsHandler.trackTapButtonAndPrevScreen("購入ボタン");
                // The activity is stored in shared VipState so it can be reached from there while
                // the purchase runs.
                VipState.currentActivity = vipRegisterActivity;
                // pendingInit is cast to a List of ProductDetails; null or an empty list leaves
                // product null and leads to the store connection error alert.
                Object obj = VipState.pendingInit;
                ProductDetails product;
                if (obj != null) {
                    product = (ProductDetails) CollectionsKt.firstOrNull((List) obj);
                } else {
                    product = null;
                }
                if (product != null) {
                    List offers = product.getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    String offerToken;
                    // Only the first subscription offer is used; a product with no offers, or
                    // whose first offer has no token, ends in the offer token error alert.
                    if (offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers)) != null) {
                        offerToken = offer.getOfferToken();
                    } else {
                        offerToken = null;
                    }
                    if (offerToken != null) {
                        // Build the purchase flow parameters for the first offer
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(product);
                        // An empty but non-null token throws IllegalArgumentException here instead
                        // of reaching the alert below.
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.setOfferToken(offerToken);
                        // The list holds exactly one built element, so the empty and null checks
                        // that follow do not throw.
                        List paramsList = CollectionsKt.listOf(paramsBuilder.build());
                        ArrayList paramsCopy = new ArrayList(paramsList);
                        boolean isEmpty = paramsCopy.isEmpty();
                        if (isEmpty) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        for (Object params : paramsCopy) {
                            if (params == null) {
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                        }
                        // Both isEmpty(null) calls return true, so hasOldPurchase is 0 and
                        // noExternalTransaction is true; the check below cannot throw with these
                        // arguments.
                        int hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : i;
                        boolean noExternalTransaction = TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && !noExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsCopy).build();
                        // With no billing client in VipState, result and responseCode are both
                        // null, which takes the failure path.
                        BillingClient connector = VipState.billingService;
                        BillingResult result = connector != null ? connector.launchBillingFlow(vipRegisterActivity, flowParams) : null;
                        Integer responseCode = result != null ? Integer.valueOf(result.getResponseCode()) : null;
                        Intrinsics.checkNotNullParameter("responseCode: " + responseCode, "message");
                        // Only code 0, BillingResponseCode.OK, keeps the progress shown; any other
                        // code, or a null result, hides it.
                        if (responseCode == null || responseCode.intValue() != 0) {
                            Intrinsics.checkNotNullParameter("Failed to launch billing flow: " + responseCode + " - " + (result != null ? result.getDebugMessage() : null), "message");
                            // Progress is hidden through VipState.vipActivity rather than the
                            // local activity, so nothing is hidden when that field is null.
                            VipRegisterActivity vipRegisterActivity3 = VipState.vipActivity;
                            if (vipRegisterActivity3 != null) {
                                vipRegisterActivity3.hideProgress();
                            }
                        }
                        return;
                    }
                    // Both error alerts show a message with an empty title and a close button,
                    // then hide progress the same way as a failed launch.
                    AppHelper.showAlertDialog(vipRegisterActivity, "", "オファートークンの取得でエラーが発生しました。", "閉じる");
                    VipRegisterActivity vipRegisterActivity4 = VipState.vipActivity;
                    if (vipRegisterActivity4 != null) {
                        vipRegisterActivity4.hideProgress();
                    }
                    return;
                }
                AppHelper.showAlertDialog(vipRegisterActivity, "", "ストアへの接続でエラーが発生しました。", "閉じる");
                VipRegisterActivity vipRegisterActivity5 = VipState.vipActivity;
                if (vipRegisterActivity5 != null) {
                    vipRegisterActivity5.hideProgress();
                }
                return;
            }
            case 2: {
                int defaultMode = xyz.zalvetro.facescore.activity.VipRegisterActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(vipRegisterActivity, "context");
                Intent intent = new Intent(vipRegisterActivity, xyz.zalvetro.facescore.activity.WebActivity.class);
                // The KEY_ extras carry the page address, the title, a colour resource and the
                // toolbar flag; the three web branches differ only in address and title.
                intent.putExtra("KEY_URL", "https://docs.example/terms.html");
                intent.putExtra("KEY_TITLE", "利用規約");
                intent.putExtra("KEY_COLOR_ID", 2131099712);
                intent.putExtra("KEY_IS_VISIBLE_TOOLBAR", true);
                vipRegisterActivity.startActivity(intent);
                return;
            }
            case 3: {
                int defaultMode = xyz.zalvetro.facescore.activity.VipRegisterActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(vipRegisterActivity, "context");
                Intent intent2 = new Intent(vipRegisterActivity, xyz.zalvetro.facescore.activity.WebActivity.class);
                intent2.putExtra("KEY_URL", "https://site.example/privacy-policy/");
                intent2.putExtra("KEY_TITLE", "プライバシーポリシー");
                intent2.putExtra("KEY_COLOR_ID", 2131099712);
                intent2.putExtra("KEY_IS_VISIBLE_TOOLBAR", true);
                vipRegisterActivity.startActivity(intent2);
                return;
            }
            // Any action above 3 opens the legal notice page.
            default: {
                int defaultMode = xyz.zalvetro.facescore.activity.VipRegisterActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(vipRegisterActivity, "context");
                Intent intent3 = new Intent(vipRegisterActivity, xyz.zalvetro.facescore.activity.WebActivity.class);
                intent3.putExtra("KEY_URL", "https://docs.example/tokushoho.html");
                intent3.putExtra("KEY_TITLE", "特定商取引法に基づく表示");
                intent3.putExtra("KEY_COLOR_ID", 2131099712);
                intent3.putExtra("KEY_IS_VISIBLE_TOOLBAR", true);
                vipRegisterActivity.startActivity(intent3);
                return;
            }
        }
    }
}
