// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiClickListener (AppLovin).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
