/*
 * Reads the app's version code from PackageManager. If the package lookup throws
 * NameNotFoundException, it logs at error level through LOGGER and returns an empty string.
 */
package mlkit.runtime;

import app.webview.TagLogger;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Common utilities.
 */
public abstract class CommonUtils {

    public static final TagLogger LOGGER = new TagLogger("CommonUtils");

    /**
     * Gets the application's version code from the context, or an empty string if it cannot be read.
     */
    public static String getVersionCode(Context context) {
        String versionCode;
        try {
            // The int version code becomes text; for example, 42 becomes "42".
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version " + e;
            // The message is written only when the LOGGER tag is loggable at ERROR, with the
            // logger's prefix prepended when one is set.
            if (Log.isLoggable(LOGGER.tag, Log.ERROR)) {
                String prefix = LOGGER.prefix;
                if (prefix != null) {
                    message = prefix.concat(message);
                }
                Log.e(LOGGER.tag, message);
            }
            versionCode = "";
        }
        return versionCode;
    }
}
