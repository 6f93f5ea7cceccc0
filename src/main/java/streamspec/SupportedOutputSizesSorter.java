package streamspec;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Lists the output sizes a config can use on one camera. */
public final class SupportedOutputSizesSorter {
    private final CameraInfo camera;
    private final Size sensor;

    /** sensor may be null when unknown. */
    public SupportedOutputSizesSorter(final CameraInfo camera, final Size sensor) {
        this.camera = camera;
        this.sensor = sensor;
    }

    /** The camera's sizes for the config's format that fit the sensor, largest first. */
    public List<Size> getSortedSupportedOutputSizes(final UseCaseConfig config) {
        final List<Size> sizes = new ArrayList<>();
        final Map<Size, Integer> outputs = this.camera.outputs().get(config.getInputFormat());
        if (outputs != null) {
            for (final Size size : outputs.keySet()) {
                if (this.sensor == null || size.getWidth() <= this.sensor.getWidth() && size.getHeight() <= this.sensor.getHeight()) {
                    sizes.add(size);
                }
            }
        }
        sizes.sort((first, second) -> Long.compare((long)second.getWidth() * second.getHeight(), (long)first.getWidth() * first.getHeight()));
        return sizes;
    }
}
