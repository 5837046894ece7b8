/*
 * Builds one process-wide Firebase ComponentRuntime from the registrars that ComponentDiscovery
 * finds for MlKitComponentDiscoveryService. It adds the Context and the registry itself as
 * components and initializes eager components at construction. The registry stored in registryRef
 * is shared through initializeIfNeeded.
 */
package mlkit.runtime;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry {

  /**
   * Holds the single shared registry; only the first compareAndSet against null stores a value.
   */
  public static final AtomicReference registryRef = new AtomicReference();
  public final ComponentRuntime componentRunner;

  /** Sets up the shared registry once (ML Kit's init provider calls this when the app starts). */
  public static ComponentRegistry initializeIfNeeded(Context context) {
    // The application context is used when it exists, otherwise the given context. Later calls
    // return the registry stored first.
    registryRef.compareAndSet(null, new ComponentRegistry(context.getApplicationContext() != null ? context.getApplicationContext() : context));
    return (ComponentRegistry) registryRef.get();
  }

  public ComponentRegistry(Context context) {
    ComponentDiscovery discoveryService = ComponentDiscovery.forContext(context, MlKitComponentDiscoveryService.class);
    ArrayList registrars = new ArrayList();
    List<ComponentRegistrar> discovered = discoveryService.discover();
    for (ComponentRegistrar registrar : discovered) {
      try {
        // Null entries from discovery are skipped.
        if (registrar != null) {
          registrars.add(registrar);
        }
      } catch (InvalidRegistrarException unused) {
      }
    }

    // The component runtime is given the main-thread executor.
    Executor executor = TaskExecutors.MAIN_THREAD;
    // Registering Context and this registry lets components such as MlKitInstanceId declare them
    // as dependencies.
    Component[] components = {Component.of(context, Context.class), Component.of(this, ComponentRegistry.class)};
    ArrayList registrarProviders = new ArrayList();
    Iterator iterator = registrars.iterator();
    while (iterator.hasNext()) {
      ComponentRegistrar registrar = (ComponentRegistrar) iterator.next();
      // Each registrar is wrapped in a provider that returns the instance already discovered.
      registrarProviders.add((Provider<ComponentRegistrar>) () -> registrar);
    }
    // NOOP leaves the registrars' components unchanged.
    this.componentRunner = new ComponentRuntime(executor, registrarProviders, Arrays.asList(components), ComponentRegistrarProcessor.NOOP);
    // Passing true initializes eager components as if for the default app.
    this.componentRunner.initializeEagerComponents(true);
  }
}
