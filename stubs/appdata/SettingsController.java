// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package appdata;

public class SettingsController {
    public Object settings;
    public Object settingsTask;
    public Object context;
    public Object request;
    public Object timeSource;
    public Object parser;
    public Object cacheStore;
    public Object spiCall;
    public Object dataCollection;

    public SettingsController(int kind) {
    }

    public Object loadCached(int behavior) {
        return null;
    }
}
