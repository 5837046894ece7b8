// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiCallbackHandler (AppLovin).
package com.applovin.impl;

public class vb {
    public interface b_2 {
        void a(Object value);
    }
}
