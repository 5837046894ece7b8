// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (camera preview).
package geometry;

public class PreviewSize {
    public int width;
    public int height;
}
