// Plain declaration for a library internal used only by an unconstructed kind of app.webview.MultiWebViewClient (Mobile Ads).
package com.google.android.gms.internal.ads;

public class Gv {
    public Gv(Object value) {
    }
}
