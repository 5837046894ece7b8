// Stands in for Firebase's com.google.firebase.components.ComponentRuntime: the container of the
// components of the given registrars (and ready-made components). Each component is built once,
// on first lookup, after the components it depends on.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * initializeEagerComponents does nothing and defaultEventExecutor is ignored here, while Firebase
 * builds eager components in the one and uses the other for events; required dependencies are
 * checked on first get, not at construction as in Firebase.
 */
public class ComponentRuntime implements ComponentContainer {
    private final Map<Class<?>, Component<?>> components = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public ComponentRuntime(Executor defaultEventExecutor, List<Provider<ComponentRegistrar>> registrars, List<Component<?>> additionalComponents, ComponentRegistrarProcessor processor) {
        for (Provider<ComponentRegistrar> registrar : registrars) {
            for (Component<?> component : processor.processRegistrar(registrar.get())) {
                register(component);
            }
        }
        for (Component<?> component : additionalComponents) {
            register(component);
        }
    }

    private void register(Component<?> component) {
        for (Class<?> type : component.getProvidedInterfaces()) {
            if (components.put(type, component) != null) {
                throw new IllegalArgumentException("Multiple components provide " + type + ".");
            }
        }
    }

    public void initializeEagerComponents(boolean isDefaultApp) {
    }

    @Override
    public synchronized <T> T get(Class<T> anInterface) {
        if (instances.containsKey(anInterface)) {
            return anInterface.cast(instances.get(anInterface));
        }
        Component<?> component = components.get(anInterface);
        if (component == null) {
            return null;
        }
        for (Dependency dependency : component.getDependencies()) {
            if (!components.containsKey(dependency.getInterface())) {
                throw new MissingDependencyException("Unsatisfied dependency for component " + component.getProvidedInterfaces() + ": " + dependency.getInterface());
            }
        }
        Object instance = component.getFactory().create(this);
        for (Class<?> type : component.getProvidedInterfaces()) {
            instances.put(type, instance);
        }
        return anInterface.cast(instance);
    }

    @Override
    public <T> Provider<T> getProvider(Class<T> anInterface) {
        return () -> get(anInterface);
    }
}
