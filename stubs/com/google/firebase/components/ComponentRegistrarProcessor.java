// Stands in for Firebase's com.google.firebase.components.ComponentRegistrarProcessor: turns a registrar into its components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    ComponentRegistrarProcessor NOOP = ComponentRegistrar::getComponents;

    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
