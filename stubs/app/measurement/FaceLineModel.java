// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (analytics measurement service: the app info it returns).
package app.measurement;

public class FaceLineModel {
    public final Object value;

    public FaceLineModel(Object value) {
        this.value = value;
    }
}
