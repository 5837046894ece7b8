// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Mobile Ads).
package adsutil;

public final class AdsLog {
    public static void debug(String message) {
    }
}
