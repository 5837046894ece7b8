package app.facescore.listeners;

import xyz.zalvetro.facescore.activity.CameraActivity;

/**
 * Holds a reference to the camera screen.
 */
public final class CameraActivityHolder {

    /**
     * Set once at construction and never reassigned.
     */
    public final CameraActivity activity;

    public CameraActivityHolder(CameraActivity activity) {
        this.activity = activity;
    }
}
