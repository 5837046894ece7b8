/*
 * One ComponentFactory class whose kind field picks what create builds from the component
 * container. TASK_FACTORY (kind 0) fetches the ComponentRegistry and returns a new FaceRegistrar;
 * DETECTOR_FACTORY returns a FaceDetectorArgs filled from the container's Context, k1_2 and
 * ConfigHolder.
 */
package app.face;

import mlkit.runtime.ComponentRegistry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face.k1_2;

import mlkit.runtime.ConfigHolder;

public final class FaceComponentFactory implements ComponentFactory {
    public static final FaceComponentFactory DETECTOR_FACTORY = new FaceComponentFactory(1);
    public static final FaceComponentFactory TASK_FACTORY = new FaceComponentFactory(0);
    public final int kind;

    public FaceComponentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer lookup) {
        switch (this.kind) {
            case 0:
                // The registry is requested but not needed to build the registrar.
                ComponentRegistry registry = lookup.get(ComponentRegistry.class);
                return new FaceRegistrar();
            // Any kind other than 0 lands here, not only 1.
            default:
                return new FaceDetectorArgs(lookup.get(Context.class), lookup.get(k1_2.class), lookup.get(ConfigHolder.class));
        }
    }
}
