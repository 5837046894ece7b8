// Stand-in for Play Billing's internal client: connects at once, answers product queries from products.json, owns no purchase, and every purchase flow ends as USER_CANCELED (unless a test set a purchase through BillingTestHook).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.ConnectionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class BillingClientImpl extends BillingClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int state = ConnectionState.DISCONNECTED;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult ok() {
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    @Override
    public boolean isReady() {
        return state == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return state;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            main.post(() -> listener.onBillingSetupFinished(ok()));
            return;
        }
        // The library binds to the Play Store service and will not reopen a client after
        // endConnection; this marks the client connected at once, even a closed one, and never
        // calls onBillingServiceDisconnected.
        state = ConnectionState.CONNECTED;
        main.post(() -> listener.onBillingSetupFinished(ok()));
    }

    @Override
    public void endConnection() {
        state = ConnectionState.CLOSED;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(),
                    new QueryProductDetailsResult(new ArrayList<>(), new ArrayList<>())));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        List<UnfetchedProduct> missing = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = ProductCatalog.find(product.productId, product.productType);
            if (details != null) found.add(details);
            else missing.add(new UnfetchedProduct(product.productId, product.productType,
                    UnfetchedProduct.StatusCode.PRODUCT_NOT_FOUND));
        }
        QueryProductDetailsResult result = new QueryProductDetailsResult(found, missing);
        main.post(() -> listener.onProductDetailsResponse(ok(), result));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            main.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = new ArrayList<>();
        Purchase purchase = BillingTestHook.ownedPurchase;
        if (purchase != null && ProductCatalog.isOfType(purchase.getProducts(), params.productType)) owned.add(purchase);
        main.post(() -> listener.onQueryPurchasesResponse(ok(), owned));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity and params are ignored: no purchase screen opens, and the listener gets the
        // hook's purchase whatever product was asked for.
        if (!isReady()) return disconnected();
        Purchase purchase = BillingTestHook.ownedPurchase;
        if (purchase != null) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(ok(), Collections.singletonList(purchase)));
        } else {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    BillingResult.of(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null));
        }
        return ok();
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult result;
        Purchase purchase = BillingTestHook.ownedPurchase;
        // Acknowledging only compares the token with the hook's purchase; the purchase itself is
        // not marked acknowledged.
        if (!isReady()) result = disconnected();
        else if (purchase != null && purchase.getPurchaseToken().equals(params.getPurchaseToken())) result = ok();
        else result = BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        main.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }
}
