// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (analytics measurement service).
package app.measurement;

public class ServiceBinder {
    public MeasurementEngine engine;
}
