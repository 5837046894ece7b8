// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher and MultiCallbackHandler (AppLovin).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {
    public static Object V(d_2 ad, tl value) {
        return null;
    }

    public static Object C(tl value) {
        return null;
    }

    public static Object y(tl value) {
        return null;
    }

    public static Object O(tl value) {
        return null;
    }
}
