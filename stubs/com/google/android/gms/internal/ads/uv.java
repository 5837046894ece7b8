// Plain declaration for a library internal used only by an unconstructed kind of app.webview.MultiWebViewClient (Mobile Ads).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class uv {
    public Object b;

    public WebView c() {
        return null;
    }
}
