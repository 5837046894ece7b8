// Stands in for ML Kit's com.google.mlkit.common.internal.CommonComponentRegistrar: the common
// components, here the ML Kit thread pool and the executor selector (mlkit.runtime.ConfigHolder).
package com.google.mlkit.common.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.List;

import mlkit.runtime.ConfigHolder;
import mlkit.runtime.SerialThreadPoolExecutor;

public class CommonComponentRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(SerialThreadPoolExecutor.class).factory(container -> new SerialThreadPoolExecutor()).build(),
                Component.builder(ConfigHolder.class).add(Dependency.required(SerialThreadPoolExecutor.class))
                        .factory(container -> new ConfigHolder(container.getProvider(SerialThreadPoolExecutor.class))).build());
    }
}
