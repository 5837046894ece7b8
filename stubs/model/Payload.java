// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Crashlytics).
package model;

public class Payload {
}
