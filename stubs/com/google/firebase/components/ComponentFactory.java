// Stands in for Firebase's com.google.firebase.components.ComponentFactory: builds a component from its dependencies.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
