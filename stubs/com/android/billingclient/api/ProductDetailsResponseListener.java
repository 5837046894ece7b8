// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener: receives queried product details.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult);
}
