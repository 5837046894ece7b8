// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiCallbackHandler (Firebase executors).
package com.google.firebase.concurrent;

import components.LazyValue;

public class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue();
    public static final LazyValue b = new LazyValue();
    public static final LazyValue c = new LazyValue();
}
