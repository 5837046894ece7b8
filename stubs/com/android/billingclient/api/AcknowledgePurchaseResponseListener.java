// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener: receives the acknowledgement result.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
