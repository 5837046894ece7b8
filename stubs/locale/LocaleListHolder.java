// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (ML Kit).
package locale;

import java.util.List;
import java.util.Locale;

public class LocaleListHolder {
    public Impl impl;

    public LocaleListHolder(Object locales) {
    }

    public int size() {
        return 0;
    }

    public static class Impl {
        public List<Locale> list;
    }
}
