// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (analytics measurement service).
package app.measurement;

public class MeasurementEngine {
    public Storage storage;

    public void checkState() {
    }

    public Object loadForApp(String appId) {
        return null;
    }

    public static void ensureInitialized(Storage storage) {
    }

    public ConsentState getConsent(String appId) {
        return new ConsentState();
    }

    public InstanceInfo getInstanceInfo(AppMetadata metadata) {
        return new InstanceInfo();
    }

    public EngineLogger getLogger() {
        return new EngineLogger();
    }

    public static class InstanceInfo {
        public String getAppInstanceId() {
            return null;
        }
    }

    public static class EngineLogger {
        public final LogLevel verbose = new LogLevel();
    }

    public static class LogLevel {
        public void log(String message) {
        }
    }
}
