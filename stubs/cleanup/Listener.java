// Plain declaration for a library cleanup callback that AppHelper implements; nothing registers AppHelper for it.
package cleanup;

public interface Listener {
    void clear(Object o);
}
