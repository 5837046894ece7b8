// Plain declaration for a Mobile Vision internal used only by the unconstructed detection kind (0) of vision.face.FaceDetector; the frame it is given (its image planes or its byte buffer).
package databinding;

public class AppIntroductionBinding {
    public Object imagePlanes;
    public Object byteBuffer;
}
