package b0;

import android.util.Size;

import java.util.HashMap;
import java.util.Map;

import h0.t2;

/** A use case: its config (h) and, once attached, its stream spec (i). */
public class k2 {
    public final t2 h;
    public h0.o_2 i;

    public k2(final t2 h) {
        this.h = h;
    }

    /** The attached resolution, or null while no spec is attached. */
    public Size c() {
        return this.i == null ? null : this.i.a;
    }

    /**
     * This use case's config over the camera's defaults b, with the extended options a on top;
     * a and b may be null.
     */
    public t2 o(final h0.d0_2 cameraInfo, final t2 a, final t2 b) {
        final Map<Object, Object> merged = new HashMap<>();
        if (b != null) {
            merged.putAll(b.options);
        }
        merged.putAll(this.h.options);
        if (a != null) {
            merged.putAll(a.options);
        }
        return new t2(merged);
    }
}
