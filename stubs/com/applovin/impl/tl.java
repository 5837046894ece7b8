// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (AppLovin).
package com.applovin.impl;

public class tl {
}
