// Plain declaration for a Google Mobile Ads internal used only by ads.util.AdUtils (the ads logging helper).
package ads.util;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}
