package camera;

import android.media.Image;

/**
 * Holds a camera image until its consumer is done with it.
 */
public final class ImageHandle {

    private final Image image;

    public ImageHandle(Image image) {
        this.image = image;
    }

    /**
     * Gives the image buffer back to its reader; the image must not be read afterwards.
     */
    public void close() {
        image.close();
    }
}
