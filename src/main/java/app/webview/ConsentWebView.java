/*
 * Subclass of WebView that holds the consent callbacks, a UI handler and a page-finished flag.
 * MultiWebViewClient with kind 0 reads these callbacks and sets the flag.
 */
package app.webview;

import android.os.Handler;
import android.webkit.WebView;

import dispatch.DispatchRunnable;

/**
 * WebView that shows the consent form; JavaScript calls are posted through its handler.
 */
public final class ConsentWebView extends WebView {
    public static final int initialState = 0;
    public final Handler uiHandler;

    public final ConsentCallbacks callbacks;
    public boolean pageFinished = false;

    public ConsentWebView(ConsentWebViewContext context, Handler uiHandler, ConsentCallbacks callbacks) {
        super(context);
        this.uiHandler = uiHandler;
        this.callbacks = callbacks;
    }

    public final void runJavascript(String function, String argument) {
        // Joins the parts into one call statement, so function "f" with argument "{}" gives
        // "f({});". It is posted to uiHandler and runs on that handler's thread, not the caller's.
        String concat = function + "(" + argument + ");";
        uiHandler.post(new DispatchRunnable(this, 3, concat));
    }
}
