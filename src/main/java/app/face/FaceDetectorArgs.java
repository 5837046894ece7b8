/*
 * Holds, unchanged in public final fields, the Context, k1_2 and ConfigHolder that
 * FaceComponentFactory looks up for any non-zero kind.
 */
package app.face;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face.k1_2;

import mlkit.runtime.ConfigHolder;

public final class FaceDetectorArgs {
    public final Context context;
    public final k1_2 detector;
    public final ConfigHolder options;

    public FaceDetectorArgs(Context context, k1_2 detector, ConfigHolder configHolder) {
        this.context = context;
        this.detector = detector;
        this.options = configHolder;
    }
}
