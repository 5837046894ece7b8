// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package settings;

public class SettingsRequest {
    public String instanceId;

    public SettingsRequest(Object appId, Object model, Object osBuild, Object osVersion, Object installIds, String instanceId, Object versionName, Object versionCode, Object deliveryMechanism) {
        this.instanceId = instanceId;
    }
}
