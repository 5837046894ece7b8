// Plain declaration for a Google Mobile Ads internal used only by ads.util.AdUtils (the ads logging helper). There is no dynamite module loader here: load always fails.
package dynamite;

import android.content.Context;

public final class RemoteModule {
    public static final Object DEFAULT_POLICY = new Object();

    public static RemoteModule load(Context context, Object policy, String moduleId) throws Exception {
        throw new Exception("No dynamite module " + moduleId);
    }
}
