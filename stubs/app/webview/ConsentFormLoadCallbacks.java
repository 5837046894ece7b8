// Plain declaration for a consent SDK internal used only by the unconstructed consent kind (0) of app.webview.MultiWebViewClient: the listener told that the form failed to load.
package app.webview;

import com.google.android.ump.FormError;

public interface ConsentFormLoadCallbacks {
    void onConsentFormLoadFailure(FormError error);
}
