// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiCallbackHandler (AppLovin).
package com.applovin.impl;

public class tr {
    public static void d(com.applovin.impl.adview.b_2 view) {
    }
}
