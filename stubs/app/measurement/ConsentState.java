// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (analytics measurement service).
package app.measurement;

public class ConsentState {
    public boolean isGranted(ConsentType type) {
        return false;
    }

    public static ConsentState parse(int source, String settings) {
        return new ConsentState();
    }
}
