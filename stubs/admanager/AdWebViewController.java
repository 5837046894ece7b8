// Plain declaration for a Google Mobile Ads internal used only by an unconstructed kind of MultiWebViewClient (kind 1, the ad web view).
package admanager;

import adclient.AdListenerProxy;

import android.content.Context;

public class AdWebViewController {
    public AdListenerProxy adListener;
    public Context context;

    public String getAdBaseUrl() {
        return "";
    }

    public void setAdHeight(int height) {
    }
}
