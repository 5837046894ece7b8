// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (AppLovin).
package com.applovin.impl.sdk;

public class m_2 {
    public static void a(m_2 handler, Long value) {
    }
}
