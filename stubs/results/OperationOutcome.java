// Plain declaration for an unidentified library's operation outcome (library internal), used only by
// an unconstructed kind (19) of app.dispatch.TaskRunnable.
package results;

public class OperationOutcome {
}
