package a0;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import h0.t2;

/** Lists the output sizes a config can use on one camera. */
public final class i_2 {
    /** Free slot read by SwitchableHelper.onMethodCall. */
    public Object W;
    private final h0.d0_2 camera;
    private final Size sensor;

    /** sensor may be null when unknown. */
    public i_2(final h0.d0_2 camera, final Size sensor) {
        this.camera = camera;
        this.sensor = sensor;
    }

    /** The camera's sizes for the config's format that fit the sensor, largest first. */
    public List<Size> X(final t2 config) {
        final List<Size> sizes = new ArrayList<>();
        final Map<Size, Integer> outputs = this.camera.outputs().get(config.r());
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
