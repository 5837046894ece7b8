// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Mobile Ads).
package adsutil;

public final class AdsRuntime {
    public static RuntimeHelper helper = new RuntimeHelper();
}
