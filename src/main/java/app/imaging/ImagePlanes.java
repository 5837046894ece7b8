/*
 * Keeps a reference to an android.media.Image plane array, as given.
 */
package app.imaging;

import android.media.Image;

public final class ImagePlanes {

    public final Image.Plane[] planes;

    public ImagePlanes(Image.Plane[] planes) {
        this.planes = planes;
    }
}
