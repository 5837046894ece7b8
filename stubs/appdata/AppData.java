// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package appdata;

public class AppData {
    public Object buildId;

    public AppData(Object appId, Object buildId, Object buildIds, Object installer, Object packageName, Object versionCode, Object versionName, Object helper) {
        this.buildId = buildId;
    }
}
