// Stands in for Firebase's com.google.firebase.components.ComponentContainer: looks components up by type.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Provider<T> getProvider(Class<T> anInterface);
}
