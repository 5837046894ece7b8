// Plain declaration for a consent SDK internal used only by app.webview.ConsentWebView, which nothing constructs: the context the consent form's web view is made with.
package app.webview;

import android.content.Context;
import android.content.ContextWrapper;

public class ConsentWebViewContext extends ContextWrapper {
    public ConsentWebViewContext(Context base) {
        super(base);
    }
}
