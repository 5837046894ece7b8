// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase executors).
package executors;

import futures.CompletableResult;

public class TaskFuture extends CompletableResult {
}
