// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.y6_2;

public class TaggingJsInterface {
    public WebView webView;
    public Context context;
    public pt optionalUriDecorator;
    public UriDecorator uriDecorator;
    public ClickReporter clickReporter;

    public static class UriDecorator {
        public Uri addClickSignals(Uri uri, Context context, WebView webView, Object activity) throws y6_2 {
            return uri;
        }
    }

    public static class ClickReporter {
        public void recordClick(String url, Object a, Object b, Object c) {
        }
    }
}
