// Stand-in for com.android.billingclient.api.UnfetchedProduct: a product asked for that has no details.
package com.android.billingclient.api;

public final class UnfetchedProduct {
    private final String productId;
    private final String productType;
    private final int statusCode;

    UnfetchedProduct(String productId, String productType, int statusCode) {
        this.productId = productId;
        this.productType = productType;
        this.statusCode = statusCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public @interface StatusCode {
        int UNKNOWN = 0;
        int INVALID_PRODUCT_ID_FORMAT = 1;
        int PRODUCT_NOT_FOUND = 2;
        int NO_ELIGIBLE_OFFER = 3;
    }
}
