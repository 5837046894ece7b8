// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (ML Kit).
package gmsinternal;

public class LibraryVersions {
    public static final LibraryVersions instance = new LibraryVersions();

    public String getVersion(String library) {
        return null;
    }
}
