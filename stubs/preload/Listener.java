// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package preload;

public interface Listener {
}
