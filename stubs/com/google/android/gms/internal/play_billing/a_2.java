// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public class a_2 extends c_2 {
    public Bundle a4(int apiVersion, String packageName, String productType, Bundle items, Bundle extras) throws RemoteException {
        return null;
    }
}
