/*
 * Listens for the ad SDK's initialization to finish, then walks the adapter status map it receives
 * and, for each adapter, formats a line with the adapter's name, its description and its latency.
 * It keeps no state between calls.
 */
package app.platform;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * 広告SDKの初期化完了時に各アダプタの状態を整形するリスナークラス
 */
public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(@NonNull InitializationStatus status) {
        final Map statusMap = status.getAdapterStatusMap();
        // Iterates the key set and looks each value up again, so the lines follow the map's own
        // key order.
        Iterator iterator = statusMap.keySet().iterator();
        while (iterator.hasNext()) {
            Object adapterName = iterator.next();
            AdapterStatus adapterStatus = (AdapterStatus) statusMap.get(adapterName);
            String logMessage = String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    Arrays.copyOf(
                            new Object[]{adapterName, adapterStatus.getDescription(), adapterStatus.getLatency(),
                            }, 3));
        }
    }
}
