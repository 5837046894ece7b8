// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (analytics measurement service: the app info it returns).
package app.measurement;

public class AppInfo {
    public final Object value;

    public AppInfo(Object value) {
        this.value = value;
    }
}
