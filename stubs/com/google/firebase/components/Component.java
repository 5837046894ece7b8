// Stands in for Firebase's com.google.firebase.components.Component: a type, the types it needs
// and the factory that builds it (or a ready-made value).
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.HashSet;

public final class Component<T> {
    private final Set<Class<? super T>> providedInterfaces;
    private final List<Dependency> dependencies;
    private final ComponentFactory<T> factory;

    private Component(Set<Class<? super T>> providedInterfaces, List<Dependency> dependencies, ComponentFactory<T> factory) {
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    @SafeVarargs
    public static <T> Component<T> of(T instance, Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        Builder<T> builder = builder(anInterface, additionalInterfaces);
        return builder.factory(container -> instance).build();
    }

    @SafeVarargs
    public static <T> Builder<T> builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        return new Builder<>(anInterface, additionalInterfaces);
    }

    public Set<Class<? super T>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public List<Dependency> getDependencies() {
        return dependencies;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public static final class Builder<T> {
        private final Set<Class<? super T>> providedInterfaces = new HashSet<>();
        private final List<Dependency> dependencies = new ArrayList<>();
        private ComponentFactory<T> factory;

        @SafeVarargs
        private Builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
            providedInterfaces.add(anInterface);
            Collections.addAll(providedInterfaces, additionalInterfaces);
        }

        public Builder<T> add(Dependency dependency) {
            if (providedInterfaces.contains(dependency.getInterface())) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        /**
         * This is a no-op here. In Firebase it marks the component to be created as soon as the
         * default app starts.
         */
        public Builder<T> eagerInDefaultApp() {
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            // The builder's own mutable collections are handed over. Firebase wraps them so
            // callers can't change them.
            return new Component<>(providedInterfaces, dependencies, factory);
        }
    }
}
