package bindings;

import android.view.View;

/**
 * The views of one screen, found by its activity and passed in lookup order with the screen's
 * kind: 6 the camera screen (two buttons, camera view, face frame, root last), 7 the item-gender
 * screen and 8 the web page screen (root first, then four views).
 */
public final class CameraBinding {
    public View root;
    public View firstButton;
    public View secondButton;
    public View cameraView;
    public View faceTrackView;

    public View rootView;
    public View actionView;
    public View primaryView;
    public View secondaryView;
    public View extraView;

    public CameraBinding(View first, View second, View third, View fourth, View fifth, int kind) {
        if (kind == 6) {
            this.firstButton = first;
            this.secondButton = second;
            this.cameraView = third;
            this.faceTrackView = fourth;
            this.root = fifth;
        } else {
            this.rootView = first;
            this.actionView = second;
            this.primaryView = third;
            this.secondaryView = fourth;
            this.extraView = fifth;
        }
    }
}
