// Plain declaration for a consent SDK internal used only by the unconstructed consent kind (0) of app.webview.MultiWebViewClient: an error with a code, turned into the public FormError.
package app.webview;

import com.google.android.ump.FormError;

public class ConsentError {
    private final int code;
    private final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError toFormError() {
        return new FormError(code, message);
    }
}
