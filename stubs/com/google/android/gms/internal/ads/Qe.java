// Plain declaration for a Google Mobile Ads internal used only by an unconstructed kind of MultiWebViewClient (kind 1, the ad web view): builds the ad error for a code.
package com.google.android.gms.internal.ads;

public final class Qe {
    public static Object K(int code, Object message, Object cause) {
        return code;
    }
}
