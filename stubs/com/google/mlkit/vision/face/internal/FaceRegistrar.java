// Stands in for ML Kit's com.google.mlkit.vision.face.internal.FaceRegistrar: the face components,
// here the detector arguments (app.face.FaceDetectorArgs, built by the app's FaceComponentFactory)
// and the face event logger they carry.
package com.google.mlkit.vision.face.internal;

import android.content.Context;

import app.face.FaceComponentFactory;
import app.face.FaceDetectorArgs;

import com.google.android.gms.internal.mlkit_vision_face.k1_2;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.List;

import mlkit.runtime.ConfigHolder;

public class FaceRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(k1_2.class).factory(container -> new k1_2()).build(),
                Component.builder(FaceDetectorArgs.class).add(Dependency.required(Context.class)).add(Dependency.required(k1_2.class))
                        .add(Dependency.required(ConfigHolder.class)).factory(FaceComponentFactory.DETECTOR_FACTORY).build());
    }
}
