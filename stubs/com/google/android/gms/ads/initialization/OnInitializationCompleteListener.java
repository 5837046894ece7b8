// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener: told when Mobile Ads is initialised.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
