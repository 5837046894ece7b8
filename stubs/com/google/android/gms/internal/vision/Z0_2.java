// Plain declaration for a Mobile Vision internal used only by the unconstructed detection kind (0) of vision.face.FaceDetector; it builds the frame metadata.
package com.google.android.gms.internal.vision;

public final class Z0_2 {
    public static Object a(Object frame) {
        return frame;
    }
}
