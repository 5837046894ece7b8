package xyz.zalvetro.facescore.other

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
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
                // If billingClient is null the subscription query is skipped, but querySkuDetails
                // still runs.
                BillingManager.billingClient?.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                    BillingSetupPurchasesListener()
                )
                BillingManager.querySkuDetails()
            }
        }
    }

    /**
     * The alert appears only while BillingManager.activity is set.
     */
    override fun onBillingServiceDisconnected() {
        // Tell the user that the connection to the store failed
        BillingManager.activity?.let { Util.showSimpleAlert(it, "", "ストアへの接続でエラーが発生しました。") }
    }
}
