// Stand-in for androidx.core.view.ViewCompat (AndroidX cannot be linked here): sets a compat insets listener on a view through the platform listener.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    protected ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View v, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            v.setOnApplyWindowInsetsListener(null);
            return;
        }
        v.setOnApplyWindowInsetsListener((view, insets) -> {
            WindowInsetsCompat result = listener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets, view));
            return result == null ? insets : result.toWindowInsets();
        });
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
