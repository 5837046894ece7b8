// Plain declaration for a Mobile Vision internal used only by the unconstructed detection kind (0) of vision.face.FaceDetector; the remote detector binder.
package detection;

public interface RemoteDetector {
}
