/*
 * Holds a ReferenceQueue and a synchronized set; PhantomResource takes a tracker as its referent
 * and is registered with a queue.
 */
package mlkit.runtime;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ResourceTracker {
    public final ReferenceQueue referenceQueue;
    public final Set trackedSet;

    public ResourceTracker() {
        this.referenceQueue = new ReferenceQueue();
        // Single operations on the set are synchronized, but iterating it still requires holding
        // the set's own lock.
        this.trackedSet = Collections.synchronizedSet(new HashSet());
    }
}
