// Stand-in for com.android.billingclient.api.PendingPurchasesParams: which pending purchases the app supports.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    final boolean oneTimeProducts;
    final boolean prepaidPlans;

    private PendingPurchasesParams(Builder builder) {
        oneTimeProducts = builder.oneTimeProducts;
        prepaidPlans = builder.prepaidPlans;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean oneTimeProducts;
        private boolean prepaidPlans;

        public Builder enableOneTimeProducts() {
            oneTimeProducts = true;
            return this;
        }

        public Builder enablePrepaidPlans() {
            prepaidPlans = true;
            return this;
        }

        public PendingPurchasesParams build() {
            if (!oneTimeProducts) throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            return new PendingPurchasesParams(this);
        }
    }
}
