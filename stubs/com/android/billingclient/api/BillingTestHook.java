// Not a Play Billing class: test-only hook of the billing stand-in. Only test code may call it; with a purchase set, the store owns it and a purchase flow returns it.
package com.android.billingclient.api;

public final class BillingTestHook {
    static volatile Purchase ownedPurchase;

    private BillingTestHook() {
    }

    public static void setOwnedPurchase(Purchase purchase) {
        ownedPurchase = purchase;
    }
}
