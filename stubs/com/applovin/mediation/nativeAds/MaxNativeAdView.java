// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiClickListener (AppLovin).
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
