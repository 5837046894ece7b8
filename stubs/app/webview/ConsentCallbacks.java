// Plain declaration for a consent SDK internal used only by the unconstructed consent kind (0) of app.webview.MultiWebViewClient and by ConsentWebView: the form's callbacks (its load listener, consent:// URLs).
package app.webview;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentCallbacks {
    public final Form form = new Form();

    public void handleUrl(String url) {
    }

    public static class Form {
        public final AtomicReference<Object> loadListener = new AtomicReference<>();
    }
}
