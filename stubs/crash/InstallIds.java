// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

public class InstallIds {
    public static String forbiddenChars;

    public InstallIds(Object context, Object packageName, Object installations, Object dataCollection) {
    }

    public String getInstallerPackage() {
        return null;
    }
}
