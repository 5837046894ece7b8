// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiCallbackHandler (AppLovin).
package com.applovin.impl.adview;

public class b_2 {
}
