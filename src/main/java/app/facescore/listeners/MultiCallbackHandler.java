/*
 * Bundles many unrelated single-method callbacks into one class, and the int given to the
 * constructor picks the behaviour wherever a method branches. The insets callback pads a view by
 * its window insets. The Flutter method-channel handler forwards calls to App Check token lookup
 * or to analytics. Other methods wrap App Check tokens in tasks, pass AppLovin objects to library
 * helpers, supply Firebase executors, and handle Google Play Billing product queries and purchase
 * updates. The billing callbacks share state through static VipState fields: the product list, the
 * formatted price, and the VIP screen whose progress indicator they hide.
 */
package app.facescore.listeners;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import kotlin.collections.CollectionsKt;
import appcheck.TokenData;
import appcheck.TokenResult;
import components.DependencyContainer;
import components.InstanceFactory;
import components.LazyValue;
import executors.MainThreadExecutor;
import functions.Mapper;
import app.platform.AnalyticsHandler;
import app.platform.AppCheckHandler;
import app.platform.VipState;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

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

public final class MultiCallbackHandler implements OnApplyWindowInsetsListener, SuccessContinuation, ComponentRegistrarProcessor, EventHandler, InstanceFactory, MethodChannel.MethodCallHandler, PurchasesUpdatedListener, ProductDetailsResponseListener, vb.b_2, Mapper {
        /**
         * Only methods that switch on it are affected. Values 0 to 13 pick an insets case and
         * anything higher falls to the last one. 22 selects App Check in onMethodCall. 27 and 28
         * select helpers in apply. 18 to 20 select executors in create.
         */
        public final int mode;

        public MultiCallbackHandler(int i) {
            this.mode = i;
        }

        @Override
        public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsState) {
            Intrinsics.checkNotNullParameter(view, "v");
            // Every case does the same thing: it sets the view's padding to the insets for type
            // mask 7 and returns the insets object it received, so they still pass on to child
            // views.
            switch (this.mode) {
                case 0:
                    final int i0 = HomeTutorialActivity.DEFAULT_VALUE;
                    Insets f0 = insetsState.getInsets(7);
                    view.setPadding(f0.left, f0.top, f0.right, f0.bottom);
                    return insetsState;
                case 1:
                    final int i1 = ImageHelpActivity.DEFAULT_VALUE;
                    Insets f1 = insetsState.getInsets(7);
                    view.setPadding(f1.left, f1.top, f1.right, f1.bottom);
                    return insetsState;
                case 2:
                    final int i2 = ImageSelectActivity.NO_VALUE;
                    Insets f2 = insetsState.getInsets(7);
                    view.setPadding(f2.left, f2.top, f2.right, f2.bottom);
                    return insetsState;
                case 3:
                    final int i3 = MainActivity.ZERO;
                    Insets f3 = insetsState.getInsets(7);
                    view.setPadding(f3.left, f3.top, f3.right, f3.bottom);
                    return insetsState;
                case 4:
                    final int i4 = PersonalColorDetaileActivity.NO_FLAGS;
                    Insets f4 = insetsState.getInsets(7);
                    view.setPadding(f4.left, f4.top, f4.right, f4.bottom);
                    return insetsState;
                case 5:
                    final int i5 = PreviewActivity.DEFAULT_VALUE;
                    Insets f5 = insetsState.getInsets(7);
                    view.setPadding(f5.left, f5.top, f5.right, f5.bottom);
                    return insetsState;
                case 6:
                    final int i6 = RecordActivity.DEFAULT_VALUE;
                    Insets f6 = insetsState.getInsets(7);
                    view.setPadding(f6.left, f6.top, f6.right, f6.bottom);
                    return insetsState;
                case 7:
                    final int i7 = ResultDetailActivity.DEFAULT_VALUE;
                    Insets f7 = insetsState.getInsets(7);
                    view.setPadding(f7.left, f7.top, f7.right, f7.bottom);
                    return insetsState;
                case 8:
                    final int i8 = ResultParentActivity.DEFAULT_INDEX;
                    Insets f8 = insetsState.getInsets(7);
                    view.setPadding(f8.left, f8.top, f8.right, f8.bottom);
                    return insetsState;
                case 9:
                    final int i9 = SettingActivity.DEFAULT_MODE;
                    Insets f9 = insetsState.getInsets(7);
                    view.setPadding(f9.left, f9.top, f9.right, f9.bottom);
                    return insetsState;
                case 10:
                    final int i10 = VipRegisterActivity.DEFAULT_MODE;
                    Insets f10 = insetsState.getInsets(7);
                    view.setPadding(f10.left, f10.top, f10.right, f10.bottom);
                    return insetsState;
                case 11:
                    final int i11 = WebActivity.DEFAULT_ZERO;
                    Insets f11 = insetsState.getInsets(7);
                    view.setPadding(f11.left, f11.top, f11.right, f11.bottom);
                    return insetsState;
                case 12:
                    final int i12 = ItemGenderSelectActivity.DEFAULT_ZERO;
                    Insets f12 = insetsState.getInsets(7);
                    view.setPadding(f12.left, f12.top, f12.right, f12.bottom);
                    return insetsState;
                case 13:
                    final int i13 = MyDataParentActivity.DEFAULT_TAB;
                    Insets f13 = insetsState.getInsets(7);
                    view.setPadding(f13.left, f13.top, f13.right, f13.bottom);
                    return insetsState;
                default:
                    final int i14 = UpdateInfoActivity.DEFAULT_VALUE;
                    Insets f14 = insetsState.getInsets(7);
                    view.setPadding(f14.left, f14.top, f14.right, f14.bottom);
                    return insetsState;
            }
        }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Mode 22 answers App Check token requests. Every other mode tries AnalyticsHandler, and
        // when that returns false the call is answered with notImplemented. Each call gets exactly
        // one reply, so the Dart future completes instead of waiting.
        switch (this.mode) {
            case 22:
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                AppCheckHandler.handleGetAppCheckToken(methodCall, result);
                break;
            default:
                Intrinsics.checkNotNullParameter(methodCall, "call");
                Intrinsics.checkNotNullParameter(result, "result");
                if (!AnalyticsHandler.handleCall(methodCall, result, "Flutter")) {
                    result.notImplemented();
                }
                break;
        }
    }

    @Override
    public Task then(Object obj) {
        return Tasks.forResult(TokenResult.fromToken((TokenData) obj));
    }

    @Override
    public void a(Object obj) {
        tr.d((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public void handle(Event eventArgs) {
    }

    @Override
    public Object apply(Object obj) {
        // Mode 27 uses helper C, mode 28 uses y, and any other mode uses O. The input must be a tl
        // instance or the cast throws.
        int i = this.mode;
        tl tlVar = (tl) obj;
        switch (i) {
            case 27:
                return com.applovin.impl.sdk.ad.b_2.C(tlVar);
            case 28:
                return com.applovin.impl.sdk.ad.b_2.y(tlVar);
            default:
                return com.applovin.impl.sdk.ad.b_2.O(tlVar);
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object create(DependencyContainer container) {
        // Modes 18, 19 and 20 return the executor read through get() from ExecutorsRegistrar
        // fields a, c and b, in that order. Any other mode returns the shared MainThreadExecutor.
        switch (this.mode) {
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                LazyValue lazyValue = ExecutorsRegistrar.a;
                return MainThreadExecutor.INSTANCE;
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            List productDetailsList = productDetailsResult.getProductDetailsList();
            VipState.pendingInit = productDetailsList;
            ProductDetails product = (ProductDetails) CollectionsKt.firstOrNull((List) productDetailsList);
            // First pricing phase of the first offer of the first product, if any
            List offers;
            ProductDetails.SubscriptionOfferDetails offer;
            ProductDetails.PricingPhases pricingPhases;
            List phases;
            ProductDetails.PricingPhase phase;
            String formattedPrice;
            // Walks product, first subscription offer, its pricing phases, then the first phase,
            // and stops at the first null or empty step. For example, a product whose offer list
            // is null stores a null price.
            if (product != null && (offers = product.getSubscriptionOfferDetails()) != null
                    && (offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers)) != null
                    && (pricingPhases = offer.getPricingPhases()) != null && (phases = pricingPhases.getPricingPhaseList()) != null
                    && (phase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(phases)) != null) {
                formattedPrice = phase.getFormattedPrice();
            } else {
                formattedPrice = null;
            }
            VipState.token = formattedPrice;
        } else {
            // Overwriting the list means later reads of pendingInit see no products instead of a
            // list left over from an earlier query.
            VipState.pendingInit = CollectionsKt.emptyList();
            Intrinsics.checkNotNullParameter("Failed to query product details: " + billingResult.getResponseCode() + " - " + billingResult.getDebugMessage(), "message");
        }
        if (VipState.vipActivity != null) {
            VipState.vipActivity.hideProgress();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.getResponseCode();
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
            Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName, "message");
            // Analytics is reached through the default FirebaseApp's application context because
            // this callback has no activity. FirebaseApp must already be initialized, or
            // getInstance throws IllegalStateException.
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()).logEvent("purchase", new Bundle());
        }
    }

}
