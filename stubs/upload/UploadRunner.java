// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package upload;

public class UploadRunner {
    public Object metricsStore;
}
