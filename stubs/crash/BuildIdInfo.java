// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

public class BuildIdInfo {
    public String library;

    public BuildIdInfo(String library, String arch, String buildId) {
    }
}
