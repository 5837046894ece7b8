package app.facescore.listeners;

import app.dispatch.TaskRunnable;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import xyz.zalvetro.facescore.activity.CameraActivity;

/**
 * The camera screen's picture listener: the taken picture becomes a bitmap, which TaskRunnable
 * kind 4 mirrors for the front camera and sends to the crop screen or back to the caller.
 */
public final class CameraActivityHolder extends CameraListener {

    /**
     * Set once at construction and never reassigned.
     */
    public final CameraActivity activity;

    public CameraActivityHolder(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        result.toBitmap(bitmap -> new TaskRunnable(bitmap, 4, activity).run());
    }
}
