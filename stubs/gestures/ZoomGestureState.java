// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.PinchZoomListener (CameraView).
package gestures;

public class ZoomGestureState {
    public boolean scaling;
    public float scaleDelta;
}
