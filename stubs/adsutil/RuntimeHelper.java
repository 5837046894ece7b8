// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Mobile Ads).
package adsutil;

public class RuntimeHelper {
}
