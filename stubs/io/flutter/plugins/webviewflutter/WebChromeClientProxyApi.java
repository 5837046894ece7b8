// Plain declaration for webview_flutter's WebChromeClientProxyApi.WebChromeClientImpl (plugin
// internal), used only by an unconstructed kind of MultiActionHandler (default).
package io.flutter.plugins.webviewflutter;

import android.webkit.JsPromptResult;

public class WebChromeClientProxyApi {
    public static class WebChromeClientImpl {
        public static Object j(WebChromeClientImpl impl, JsPromptResult result, ResultCompat value) {
            throw new UnsupportedOperationException("webview_flutter is not part of this build");
        }
    }
}
