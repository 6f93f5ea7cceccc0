package streamspec;

import android.graphics.Rect;
import android.util.Size;

import java.util.Map;

/** What the host tells of one camera: its id, sensor rect and output sizes. */
public final class CameraInfo {
    private final String id;
    private final Rect sensor;
    private final Map<Integer, Map<Size, Integer>> outputs;

    /** outputs maps each image format to its output sizes and their max frame rates. */
    public CameraInfo(final String id, final Rect sensor, final Map<Integer, Map<Size, Integer>> outputs) {
        this.id = id;
        this.sensor = sensor;
        this.outputs = outputs;
    }

    public String getCameraId() {
        return this.id;
    }

    /** The sensor's active array; null when unknown. */
    public Rect getSensorRect() {
        return this.sensor;
    }

    public Map<Integer, Map<Size, Integer>> outputs() {
        return this.outputs;
    }
}
