package selectbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import layout.GoogleWebBinding;
import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.databinding.ViewIntroPanelBinding;

/**
 * View binding of the image-select screen (res/layout/activity_image_select.xml): firstButton
 * opens the camera, secondButton the album, imageView shows the picked image.
 */
public final class LineSelectBinding {
    public final View root;
    public final ImageView imageView;
    public final Button firstButton;
    public final Button secondButton;
    public final ViewIntroPanelBinding introBinding;
    public final GoogleWebBinding webBinding;

    private LineSelectBinding(View root) {
        this.root = root;
        imageView = root.findViewById(R.id.imageView);
        firstButton = root.findViewById(R.id.camera_button);
        secondButton = root.findViewById(R.id.album_button);
        introBinding = ViewIntroPanelBinding.bind(root.findViewById(R.id.intro_panel));
        webBinding = new GoogleWebBinding(root.findViewById(R.id.bottom_bar));
    }

    public static LineSelectBinding inflate(LayoutInflater inflater) {
        return new LineSelectBinding(inflater.inflate(R.layout.activity_image_select, null, false));
    }
}
