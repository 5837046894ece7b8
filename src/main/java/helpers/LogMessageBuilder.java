package helpers;

import android.net.Uri;

/** Rank query parameters of the recommend URL: rank ordinal 0 (S) .. 5 (E) is sent as 6 .. 1. */
public final class LogMessageBuilder {
    public static Uri.Builder appendRankParam(int ordinal, int top, Uri.Builder builder, String key) {
        return builder.appendQueryParameter(key, String.valueOf(top - ordinal));
    }
}
