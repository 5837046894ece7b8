// Stands in for otaliastudios CameraView's com.otaliastudios.cameraview.controls.PictureFormat.
package com.otaliastudios.cameraview.controls;

public enum PictureFormat {
    JPEG, DNG
}
