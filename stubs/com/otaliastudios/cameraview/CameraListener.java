// Stands in for otaliastudios CameraView's com.otaliastudios.cameraview.CameraListener.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
