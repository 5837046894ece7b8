// Stands in for ML Kit's com.google.mlkit.common.internal.MlKitComponentDiscoveryService: a service
// that only carries, in the manifest, the names of ML Kit's component registrars.
package com.google.mlkit.common.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MlKitComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
