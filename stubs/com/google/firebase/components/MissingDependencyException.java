// Stands in for Firebase's com.google.firebase.components.MissingDependencyException.
package com.google.firebase.components;

public class MissingDependencyException extends RuntimeException {
    public MissingDependencyException(String message) {
        super(message);
    }
}
