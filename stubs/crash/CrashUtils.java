// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

import android.content.Context;
import java.util.concurrent.ExecutorService;

public class CrashUtils {
    public static ExecutorService newExecutor(String name) {
        return null;
    }

    public static int getResourceId(Context context, String name, String type) {
        return 0;
    }

    public static String toHex(byte[] bytes) {
        return null;
    }
}
