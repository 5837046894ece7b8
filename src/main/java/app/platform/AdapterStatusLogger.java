package app.platform;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import Q2.c_2;

/**
 * 広告SDKの初期化完了時に各アダプタの状態を整形するリスナークラス
 */
public final class AdapterStatusLogger implements c_2 {
    @Override
    public final void onInitializationComplete(@NonNull Q2.b_2 status) {
        final Map statusMap = status.g();
        Iterator iterator = statusMap.keySet().iterator();
        while (iterator.hasNext()) {
            Object adapterName = iterator.next();
            Q2.a_2 adapterStatus = (Q2.a_2) statusMap.get(adapterName);
            String logMessage = String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    Arrays.copyOf(
                            new Object[]{adapterName, adapterStatus.getDescription(), adapterStatus.b(),
                            }, 3));
        }
    }
}
