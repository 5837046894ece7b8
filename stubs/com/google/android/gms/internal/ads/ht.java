// Plain declaration for a Google Mobile Ads internal used only by ads.util.AdUtils (the ads logging helper).
package com.google.android.gms.internal.ads;

public final class ht {
    public final Object c = new gA();

    public ht(Gq splitter, int kind) {
    }
}
