// Plain declaration for a Google Mobile Ads internal used only by an unconstructed kind of MultiWebViewClient (kind 1, the ad web view).
package adclient;

import android.os.RemoteException;

public interface AdListenerProxy {
    void onAdFailed(Object error) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeavingApp() throws RemoteException;
}
