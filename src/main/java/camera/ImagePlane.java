package camera;

import java.nio.ByteBuffer;

/**
 * One plane of an image: its pixel data and the strides needed to walk it.
 */
public interface ImagePlane {

    int getRowStride();

    int getPixelStride();

    ByteBuffer getBuffer();
}
