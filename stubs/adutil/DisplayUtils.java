// Plain declaration for a Google Mobile Ads internal used only by an unconstructed kind of MultiWebViewClient (kind 1, the ad web view).
package adutil;

import android.content.Context;

public final class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
