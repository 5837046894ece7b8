// Plain declaration for a Google Mobile Ads internal used only by ads.util.AdUtils (the ads logging helper).
package com.google.android.gms.internal.ads;

public final class Gq {
    public Gq(int kind, byte unused) {
    }
}
