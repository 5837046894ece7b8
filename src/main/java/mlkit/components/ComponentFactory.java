/*
 * Builds components for a dependency container, choosing by kind: a serial executor, a flag
 * config, a config holder given an executor provider, a set of all Entry components, a context
 * component factory, or a resource tracker with a cleanup thread. The six shared static instances
 * cover kinds 0 to 5, and create resolves whatever a kind needs through the container passed in.
 */
package mlkit.components;

import app.measurement.FlagConfig;

import entries.Entry;
import entries.EntrySet;

import inject.ValueProvider;

import mlkit.runtime.ConfigHolder;
import mlkit.runtime.ComponentRegistry;
import mlkit.runtime.ContextComponentFactory;
import mlkit.runtime.PhantomResource;
import mlkit.runtime.ResourceTracker;
import mlkit.runtime.SerialThreadPoolExecutor;

import registry.ComponentCreator;
import registry.Container;
import registry.Qualified;

import shared.SharedDependency;

import tasks.DispatchRunnable;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ComponentFactory implements ComponentCreator {
    /**
     * One shared instance per kind, so callers need not construct their own.
     */
    public static final ComponentFactory zeroFactory = new ComponentFactory(0);
    public static final ComponentFactory firstFactory = new ComponentFactory(1);
    public static final ComponentFactory secondFactory = new ComponentFactory(2);
    public static final ComponentFactory thirdFactory = new ComponentFactory(3);
    public static final ComponentFactory fourthFactory = new ComponentFactory(4);
    public static final ComponentFactory fifthFactory = new ComponentFactory(5);
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(Container container) {
        switch (this.kind) {
            case 0:
                return new SerialThreadPoolExecutor();
            case 1:
                // The resolved ComponentRegistry is discarded; only the lookup happens before the
                // FlagConfig is built.
                container.get(ComponentRegistry.class);
                return new FlagConfig(0);
            case 2:
                // ConfigHolder receives a provider for the executor, not the executor itself.
                ValueProvider provider = container.getProvider(SerialThreadPoolExecutor.class);
                return new ConfigHolder(provider);
            case 3:
                // Collects every component registered under the Entry qualifier into one set.
                Set collected = container.setOf(Qualified.of(Entry.class));
                return new EntrySet(collected);
            case 4:
                container.get(ResourceTracker.class);
                container.get(SharedDependency.class);
                return new ContextComponentFactory();
            default:
                // Starts a daemon thread that cleans up resources once they become unreachable.
                ResourceTracker tracker = new ResourceTracker();
                ReferenceQueue queue = tracker.referenceQueue;
                Set set = tracker.trackedSet;
                // The tracker registers a phantom reference to itself in its own tracked set, on
                // the same queue the cleaner thread reads.
                set.add(new PhantomResource(tracker, queue, set));
                DispatchRunnable runnable = new DispatchRunnable(queue, 26, set);
                Thread thread = new Thread(runnable, "MlKitCleaner");
                // Daemon status keeps this thread from holding the process open; each create of
                // this kind starts another thread.
                thread.setDaemon(true);
                thread.start();
                return tracker;
        }
    }
}
