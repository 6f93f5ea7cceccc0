package camera;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

/**
 * The resolution a use case runs at: output size, crop rectangle and rotation in degrees. Specs with
 * equal values are equal.
 */
public final class ResolutionSpec {

    private final Size size;
    private final Rect cropRect;
    private final int rotation;

    public ResolutionSpec(Size size, Rect cropRect, int rotation) {
        this.size = size;
        this.cropRect = cropRect;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ResolutionSpec)) {
            return false;
        }
        ResolutionSpec other = (ResolutionSpec) object;
        return Objects.equals(size, other.size) && Objects.equals(cropRect, other.cropRect) && rotation == other.rotation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, cropRect, rotation);
    }

    @Override
    public String toString() {
        return "ResolutionSpec{size=" + size + ", cropRect=" + cropRect + ", rotation=" + rotation + "}";
    }
}
