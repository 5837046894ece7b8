// Plain declaration for an unidentified library's pending operation (library internal), used only by
// an unconstructed kind (19) of app.dispatch.TaskRunnable.
package pending;

import results.OperationOutcome;

public class PendingOperation {
    public static void complete(PendingOperation operation, OperationOutcome outcome) {
    }
}
