// Plain declaration for AndroidX's androidx.core.content.res.ResourcesCompat.FontCallback, used only
// by an unconstructed kind (3) of app.dispatch.DispatchTask.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);
    }
}
