package mlkit.runtime;

import app.facescore.listeners.MultiCallbackHandler;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import discovery.ServiceDiscovery;

import providers.InstanceProvider;

import registrars.RegistrarLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry {

  public static final AtomicReference registryRef = new AtomicReference();
  public final ComponentRuntime componentRunner;

  public ComponentRegistry(Context context) {
    // Collects registrar class names declared for MlKitComponentDiscoveryService in the app's
    // metadata.
    ServiceDiscovery discoveryService = new ServiceDiscovery(MlKitComponentDiscoveryService.class, 5);
    ArrayList list = new ArrayList();
    List<String> list2 = (List<String>) discoveryService.discover(context);
    for (String str : list2) {
      try {
        ComponentRegistrar registrar = RegistrarLoader.instantiate(str);
        // A null result is skipped rather than added to the runtime.
        if (registrar != null) {
          list.add(registrar);
        }
      } catch (InvalidRegistrarException unused) {
      }
    }

    Executor executor = TaskExecutors.MAIN_THREAD;
    // Context and this registry are registered as ready-made values, so components such as
    // MlKitInstanceId can declare them as dependencies.
    Component[] components = {Component.c(context, Context.class), Component.c(this, ComponentRegistry.class)};
    ArrayList arrayList = new ArrayList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      // Each registrar is wrapped in a provider, one per discovered and loadable registrar.
      arrayList.add(new InstanceProvider((ComponentRegistrar) it.next(), 2));
    }
    List list3 = Arrays.asList(components);
    MultiCallbackHandler processor = a5.d_2.e8;
    this.componentRunner = new ComponentRuntime(executor, arrayList, list3, processor);
    this.componentRunner.h(true);
  }
}
