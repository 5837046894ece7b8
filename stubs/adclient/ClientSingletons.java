// Plain declaration for a Google Mobile Ads internal used only by an unconstructed kind of MultiWebViewClient (kind 1, the ad web view).
package adclient;

import adutil.DisplayUtils;

public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final DisplayUtils displayUtils = new DisplayUtils();
    public final JsonHelper jsonHelper = new JsonHelper();
}
