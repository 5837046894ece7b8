// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (AppLovin).
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
