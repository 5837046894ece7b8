// Stands in for Firebase's com.google.firebase.components.ComponentDiscovery: finds the component
// registrars a service declares in the manifest, as meta-data named
// "com.google.firebase.components:<registrar class>" with the value
// "com.google.firebase.components.ComponentRegistrar".
package com.google.firebase.components;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ComponentDiscovery<T> {
    private static final String COMPONENT_KEY_PREFIX = "com.google.firebase.components:";
    private static final String COMPONENT_SENTINEL_VALUE = "com.google.firebase.components.ComponentRegistrar";
    private final Context context;
    private final Class<? extends Service> discoveryService;

    private ComponentDiscovery(Context context, Class<? extends Service> discoveryService) {
        this.context = context;
        this.discoveryService = discoveryService;
    }

    public static ComponentDiscovery<Context> forContext(Context context, Class<? extends Service> discoveryService) {
        return new ComponentDiscovery<>(context, discoveryService);
    }

    public List<ComponentRegistrar> discover() {
        List<ComponentRegistrar> registrars = new ArrayList<>();
        for (String name : registrarNames()) {
            try {
                // A missing class is skipped here with no log line. Firebase writes a warning
                // naming the class.
                Class<?> loaded = Class.forName(name);
                if (!ComponentRegistrar.class.isAssignableFrom(loaded)) {
                    throw new InvalidRegistrarException(String.format("Class %s is not an instance of %s", name, COMPONENT_SENTINEL_VALUE));
                }
                registrars.add((ComponentRegistrar) loaded.getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // A registrar whose class is missing is skipped, as Firebase does.
            } catch (ReflectiveOperationException e) {
                throw new InvalidRegistrarException(String.format("Could not instantiate %s", name), e);
            }
        }
        return registrars;
    }

    private List<String> registrarNames() {
        List<String> names = new ArrayList<>();
        Bundle metadata = null;
        try {
            // No null check is made on the PackageManager here. Firebase logs a warning and finds
            // no registrars when the context has none.
            ServiceInfo info = context.getPackageManager().getServiceInfo(new ComponentName(context, discoveryService), PackageManager.GET_META_DATA);
            metadata = info != null ? info.metaData : null;
        } catch (PackageManager.NameNotFoundException e) {
            // No discovery service declared: no registrars.
        }
        if (metadata != null) {
            for (String key : metadata.keySet()) {
                if (COMPONENT_SENTINEL_VALUE.equals(metadata.get(key)) && key.startsWith(COMPONENT_KEY_PREFIX)) {
                    names.add(key.substring(COMPONENT_KEY_PREFIX.length()));
                }
            }
        }
        return names;
    }
}
