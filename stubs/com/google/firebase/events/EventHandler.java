// Plain declaration for Firebase's com.google.firebase.events.EventHandler (Firebase internals),
// implemented only by an unconstructed kind of MultiCallbackHandler.
package com.google.firebase.events;

public interface EventHandler {
    void handle(Event event);
}
