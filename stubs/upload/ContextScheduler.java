// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package upload;

import transport.TransportTarget;

public class ContextScheduler {
    public Object store;
    public Scheduler scheduler;

    public static class Scheduler {
        public void schedule(TransportTarget target, int attempt, boolean force) {
        }
    }
}
