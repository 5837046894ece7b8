// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Crashlytics).
package crash;

import java.io.File;
import java.io.FilenameFilter;

public class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
