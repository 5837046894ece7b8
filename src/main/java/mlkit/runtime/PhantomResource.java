/*
 * Phantom reference to a ResourceTracker, registered with the given queue and carrying a set and
 * the no-op cleanup task. After the tracker becomes phantom reachable, the garbage collector
 * enqueues this reference on that queue.
 */
package mlkit.runtime;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class PhantomResource extends PhantomReference {
    public final Set resourceSet;
    public final NoOpRunnable cleanupTask;

    public PhantomResource(ResourceTracker tracker, ReferenceQueue queue, Set resourceSet) {
        super(tracker, queue);
        this.resourceSet = resourceSet;
        this.cleanupTask = NoOpRunnable.INSTANCE;
    }
}
