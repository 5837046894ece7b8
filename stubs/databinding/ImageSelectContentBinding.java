// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package databinding;

public class ImageSelectContentBinding {
    public static Object create(Object context, Object installIds, Object fileStore, Object appData, Object sessionLogs, Object userMetadata, Object trimmer, Object settings, Object reportSettings, Object sessionListener) {
        return null;
    }
}
