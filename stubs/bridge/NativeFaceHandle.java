// Plain declaration for a Mobile Vision internal used only by the unconstructed detection kind (0) of vision.face.FaceDetector; there is no Play-services vision module here, so it finds no faces.
package bridge;

import android.media.Image;
import android.os.RemoteException;

import detection.RemoteDetector;

import java.nio.ByteBuffer;

import vision.face.Face;

public class NativeFaceHandle {
    public final Object lock = new Object();
    public RemoteDetector remote;

    public Face[] detectPlanes(Image.Plane[] planes, Object metadata) {
        return new Face[0];
    }

    public Face[] detectBuffer(ByteBuffer buffer, Object metadata) {
        return new Face[0];
    }

    public void releaseRemote() throws RemoteException {
        remote = null;
    }
}
