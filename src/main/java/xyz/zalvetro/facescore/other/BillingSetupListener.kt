package xyz.zalvetro.facescore.other

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import app.platform.VipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingSetupListener : BillingClientStateListener {
    /**
     * Any response other than OK is ignored, with no query and no alert.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The BillingClient is ready. You can query purchases here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            CoroutineScope(Dispatchers.Default).launch {
                // Owned subscriptions go through the same path as purchase updates; the product's
                // details give the price shown on the VIP screen.
                VipState.billingService?.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    PurchasesResponseListener { result, purchases -> VipState.dispatcher.onPurchasesUpdated(result, purchases) }
                )
                VipState.billingService?.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(
                    QueryProductDetailsParams.Product.newBuilder().setProductId("fs_vip_500").setProductType(BillingClient.ProductType.SUBS).build())).build(), VipState.dispatcher)
            }
        }
    }

    /**
     * The alert appears only while an activity of the app is current.
     */
    override fun onBillingServiceDisconnected() {
        // Tell the user that the connection to the store failed
        VipState.currentActivity?.let { Util.showSimpleAlert(it, "", "ストアへの接続でエラーが発生しました。") }
    }
}
