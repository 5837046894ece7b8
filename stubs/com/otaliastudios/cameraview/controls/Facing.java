// Stands in for otaliastudios CameraView's com.otaliastudios.cameraview.controls.Facing.
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
