// Plain declaration for Mobile Vision's Frame, used only by the unconstructed detection kind (0) of vision.face.FaceDetector: the frame it is given (its image planes or its byte buffer).
package com.google.android.gms.vision;

public class Frame {
    public Object imagePlanes;
    public Object byteBuffer;
}
