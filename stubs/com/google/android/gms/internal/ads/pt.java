// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public class pt {
    public Uri a(Uri uri, Context context, WebView webView, Object activity) throws y6_2 {
        return uri;
    }
}
