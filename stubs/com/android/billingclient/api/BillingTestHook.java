// Stand-in for the Play Store's owned purchases (test-only hook, not a Play Billing class): only test code calls it; with a purchase set, the store owns it and a purchase flow returns it.
package com.android.billingclient.api;

public final class BillingTestHook {
    static volatile Purchase ownedPurchase;

    private BillingTestHook() {
    }

    public static void setOwnedPurchase(Purchase purchase) {
        ownedPurchase = purchase;
    }
}
