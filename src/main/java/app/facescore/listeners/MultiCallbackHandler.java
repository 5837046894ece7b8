package app.facescore.listeners;

import analytics.AnalyticsProvider;
import billing.BillingResponse;
import billing.OfferInfo;
import billing.PricingPhaseInfo;
import billing.ProductInfo;
import facescore.callbacks.CollectionUtils;
import collections.EmptyCollection;
import components.RegistrarProcessor;
import core.InsetsListener;
import core.WindowInsetsState;
import events.AppEvent;
import events.EventCallback;
import graphics.EdgeInsets;
import app.platform.AnalyticsHandler;
import app.platform.AppCheckHandler;
import app.platform.VipState;
import pricing.PricingPhaseList;
import query.ProductQueryResult;
import runtime.Kotlin;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.components.ComponentRegistrar;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import xyz.zalvetro.facescore.activity.HomeTutorialActivity;
import xyz.zalvetro.facescore.activity.ImageHelpActivity;
import xyz.zalvetro.facescore.activity.ImageSelectActivity;
import xyz.zalvetro.facescore.activity.MainActivity;
import xyz.zalvetro.facescore.activity.PersonalColorDetaileActivity;
import xyz.zalvetro.facescore.activity.PreviewActivity;
import xyz.zalvetro.facescore.activity.RecordActivity;
import xyz.zalvetro.facescore.activity.ResultDetailActivity;
import xyz.zalvetro.facescore.activity.ResultParentActivity;
import xyz.zalvetro.facescore.activity.SettingActivity;
import xyz.zalvetro.facescore.activity.VipRegisterActivity;
import xyz.zalvetro.facescore.activity.WebActivity;
import xyz.zalvetro.facescore.activity.mydata.ItemGenderSelectActivity;
import xyz.zalvetro.facescore.activity.mydata.MyDataParentActivity;
import xyz.zalvetro.facescore.activity.mydata.UpdateInfoActivity;

public final class MultiCallbackHandler implements InsetsListener, RegistrarProcessor, EventCallback, MethodChannel.MethodCallHandler {
        public final int mode;

        public MultiCallbackHandler(int i) {
            this.mode = i;
        }

        @Override
        public final WindowInsetsState onApplyInsets(View view, WindowInsetsState insetsState) {
            Kotlin.checkNotNullParameter(view, "v");
            switch (this.mode) {
                case 0:
                    final int i0 = HomeTutorialActivity.defaultStep;
                    EdgeInsets f0 = insetsState.impl.getInsets(7);
                    view.setPadding(f0.left, f0.top, f0.right, f0.bottom);
                    return insetsState;
                case 1:
                    final int i1 = ImageHelpActivity.DEFAULT_VALUE;
                    EdgeInsets f1 = insetsState.impl.getInsets(7);
                    view.setPadding(f1.left, f1.top, f1.right, f1.bottom);
                    return insetsState;
                case 2:
                    final int i2 = ImageSelectActivity.NO_VALUE;
                    EdgeInsets f2 = insetsState.impl.getInsets(7);
                    view.setPadding(f2.left, f2.top, f2.right, f2.bottom);
                    return insetsState;
                case 3:
                    final int i3 = MainActivity.ZERO;
                    EdgeInsets f3 = insetsState.impl.getInsets(7);
                    view.setPadding(f3.left, f3.top, f3.right, f3.bottom);
                    return insetsState;
                case 4:
                    final int i4 = PersonalColorDetaileActivity.NO_FLAGS;
                    EdgeInsets f4 = insetsState.impl.getInsets(7);
                    view.setPadding(f4.left, f4.top, f4.right, f4.bottom);
                    return insetsState;
                case 5:
                    final int i5 = PreviewActivity.DEFAULT_VALUE;
                    EdgeInsets f5 = insetsState.impl.getInsets(7);
                    view.setPadding(f5.left, f5.top, f5.right, f5.bottom);
                    return insetsState;
                case 6:
                    final int i6 = RecordActivity.DEFAULT_VALUE;
                    EdgeInsets f6 = insetsState.impl.getInsets(7);
                    view.setPadding(f6.left, f6.top, f6.right, f6.bottom);
                    return insetsState;
                case 7:
                    final int i7 = ResultDetailActivity.DEFAULT_VALUE;
                    EdgeInsets f7 = insetsState.impl.getInsets(7);
                    view.setPadding(f7.left, f7.top, f7.right, f7.bottom);
                    return insetsState;
                case 8:
                    final int i8 = ResultParentActivity.DEFAULT_INDEX;
                    EdgeInsets f8 = insetsState.impl.getInsets(7);
                    view.setPadding(f8.left, f8.top, f8.right, f8.bottom);
                    return insetsState;
                case 9:
                    final int i9 = SettingActivity.DEFAULT_MODE;
                    EdgeInsets f9 = insetsState.impl.getInsets(7);
                    view.setPadding(f9.left, f9.top, f9.right, f9.bottom);
                    return insetsState;
                case 10:
                    final int i10 = VipRegisterActivity.DEFAULT_MODE;
                    EdgeInsets f10 = insetsState.impl.getInsets(7);
                    view.setPadding(f10.left, f10.top, f10.right, f10.bottom);
                    return insetsState;
                case 11:
                    final int i11 = WebActivity.DEFAULT_ZERO;
                    EdgeInsets f11 = insetsState.impl.getInsets(7);
                    view.setPadding(f11.left, f11.top, f11.right, f11.bottom);
                    return insetsState;
                case 12:
                    final int i12 = ItemGenderSelectActivity.DEFAULT_ZERO;
                    EdgeInsets f12 = insetsState.impl.getInsets(7);
                    view.setPadding(f12.left, f12.top, f12.right, f12.bottom);
                    return insetsState;
                case 13:
                    final int i13 = MyDataParentActivity.DEFAULT_TAB;
                    EdgeInsets f13 = insetsState.impl.getInsets(7);
                    view.setPadding(f13.left, f13.top, f13.right, f13.bottom);
                    return insetsState;
                default:
                    final int i14 = UpdateInfoActivity.DEFAULT_VALUE;
                    EdgeInsets f14 = insetsState.impl.getInsets(7);
                    view.setPadding(f14.left, f14.top, f14.right, f14.bottom);
                    return insetsState;
            }
        }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (this.mode) {
            case 22:
                Kotlin.checkNotNullParameter(methodCall, "call");
                Kotlin.checkNotNullParameter(result, "result");
                AppCheckHandler.handleGetAppCheckToken(methodCall, result);
                break;
            default:
                Kotlin.checkNotNullParameter(methodCall, "call");
                Kotlin.checkNotNullParameter(result, "result");
                if (!AnalyticsHandler.handleCall(methodCall, result, "Flutter")) {
                    result.notImplemented();
                }
                break;
        }
    }

    @Override
    public void handle(AppEvent eventArgs) {
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    public static void onProductDetailsResponse(BillingResponse billingResult, ProductQueryResult productDetailsResult) {
        Kotlin.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode == 0) {
            AbstractCollection productDetailsList = (AbstractCollection) productDetailsResult.productDetailsList;
            VipState.pendingInit = productDetailsList;
            ProductInfo product = (ProductInfo) CollectionUtils.firstOrNull((List) productDetailsList);
            // First pricing phase of the first offer of the first product, if any
            ArrayList offers;
            OfferInfo offer;
            PricingPhaseList pricingPhases;
            ArrayList phases;
            PricingPhaseInfo phase;
            String formattedPrice;
            if (product != null && (offers = product.offerDetails) != null
                    && (offer = (OfferInfo) CollectionUtils.firstOrNull(offers)) != null
                    && (pricingPhases = offer.pricingPhases) != null && (phases = pricingPhases.phases) != null
                    && (phase = (PricingPhaseInfo) CollectionUtils.firstOrNull(phases)) != null) {
                formattedPrice = phase.formattedPrice;
            } else {
                formattedPrice = null;
            }
            VipState.token = formattedPrice;
        } else {
            VipState.pendingInit = EmptyCollection.INSTANCE;
            Kotlin.checkNotNullParameter("Failed to query product details: " + billingResult.responseCode + " - " + billingResult.debugMessage, "message");
        }
        if (VipState.vipActivity != null) {
            VipState.vipActivity.hideLoading();
        }
    }

    public static void onPurchasesUpdated(BillingResponse billingResult, List list) {
        Kotlin.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.responseCode;
        if (i != 0 || list == null) {
            if (i == 1) {
                if (VipState.vipActivity != null) {
                    VipState.vipActivity.hideProgress();
                }
            } else {
                if (VipState.vipActivity != null) {
                    VipState.vipActivity.hideProgress();
                }
            }
        } else {
            VipState.verifyPurchases(list, true);
            Kotlin.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName, "message");
            AnalyticsProvider.getAnalytics().a(new Bundle(), "purchase");
        }
    }

}
