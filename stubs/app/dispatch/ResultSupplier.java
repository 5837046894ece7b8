// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase).
package app.dispatch;

public interface ResultSupplier {
    Object compute() throws Exception;
}
