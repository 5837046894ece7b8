// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (ML Kit).
package locale;

import android.os.LocaleList;

public class PlatformLocales {
    public PlatformLocales(LocaleList locales) {
    }
}
