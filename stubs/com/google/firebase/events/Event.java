// Plain declaration for Firebase's com.google.firebase.events.Event (Firebase internals), used only
// by an unconstructed kind of MultiCallbackHandler.
package com.google.firebase.events;

public class Event {
}
