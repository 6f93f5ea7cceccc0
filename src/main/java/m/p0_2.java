package m;

import android.graphics.ImageFormat;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import b0.e0_2;
import h0.h2_2;
import h0.n2;
import h0.o2_2;
import h0.t2;

/**
 * The supported combinations of one camera, built by the host from the camera's own sizes: each
 * camera mode has a list of templates, and a set of surfaces is supported when each surface fills
 * its own slot of one template (same type and stream use case, size class no larger).
 */
public final class p0_2 {
    /** Whether preview stabilization is supported. */
    public final boolean t;
    /** The size bounds, built by b(). */
    public h0.p_2 v;
    public final r.c0_2 y;
    public final Ranges B = new Ranges();
    public final s.c_2 C;
    private final h0.d0_2 camera;
    private final Map<Integer, List<List<n2>>> templates;

    public p0_2(final h0.d0_2 camera, final r.c0_2 y, final boolean t, final s.c_2 C, final Map<Integer, List<List<n2>>> templates) {
        this.camera = camera;
        this.y = y;
        this.t = t;
        this.C = C;
        this.templates = templates;
    }

    /** The surface a stream of format and size is for the combination check. */
    public n2 p(final int cameraMode, final int format, final Size size, final h2_2 streamUseCase) {
        final h0.p_2 bounds = l();
        final Size[] limits = {bounds.a, bounds.b.get(format), bounds.c, bounds.d.get(format), bounds.e, bounds.f.get(format), bounds.h.get(format)};
        int sizeClass = 0;
        while (sizeClass < limits.length && (limits[sizeClass] == null || area(limits[sizeClass]) < area(size))) {
            sizeClass++;
        }
        final int type;
        if (format == ImageFormat.YUV_420_888) {
            type = 1;
        }
        else if (format == ImageFormat.JPEG || format == ImageFormat.JPEG_R) {
            type = 2;
        }
        else if (format == ImageFormat.RAW_SENSOR) {
            type = 3;
        }
        else {
            type = 0;
        }
        return new n2(type, sizeClass, streamUseCase);
    }

    /**
     * Tries the size lists of configs with the highest priority varying slowest, first sizes
     * first, and keeps the first choice that fits a template with the attached surfaces (and,
     * when strict, reaches the target rate). Throws IllegalArgumentException when none fits.
     */
    public o2_2 o(final n0_2 query, final List<h0.f> attached, final Map<t2, List<Size>> sizes, final List<t2> configs, final List<Integer> order, final Map<t2, e0_2> ranges) {
        final List<List<n2>> candidates = s(query);
        final int[] pick = new int[order.size()];
        final Size[] chosen = new Size[configs.size()];
        for (final t2 config : configs) {
            if (sizes.get(config).isEmpty()) {
                throw new IllegalArgumentException("No supported size for a stream of format " + config.r());
            }
        }
        while (true) {
            final List<n2> surfaces = new ArrayList<>();
            int maxFps = Integer.MAX_VALUE;
            for (final h0.f surface : attached) {
                surfaces.add(surface.a);
                maxFps = Math.min(maxFps, fps(surface.b, surface.c));
            }
            for (int k = 0; k < pick.length; k++) {
                final int index = order.get(k);
                final t2 config = configs.get(index);
                chosen[index] = sizes.get(config).get(pick[k]);
                surfaces.add(p(query.a, config.r(), chosen[index], config.i()));
                maxFps = Math.min(maxFps, fps(config.r(), chosen[index]));
            }
            final boolean rateMet = !query.j || h0.o_2.h.equals(query.i) || maxFps >= query.i.getUpper();
            if (rateMet && fitsAny(candidates, surfaces)) {
                final Range<Integer> range = query.f && h0.o_2.h.equals(query.i) ? s.c_2.f : query.i;
                final LinkedHashMap<t2, h0.o_2> newSpecs = new LinkedHashMap<>();
                for (int index = 0; index < configs.size(); index++) {
                    final t2 config = configs.get(index);
                    newSpecs.put(config, new h0.o_2(chosen[index], range, ranges.get(config), config));
                }
                final LinkedHashMap<h0.f, h0.o_2> attachedSpecs = new LinkedHashMap<>();
                for (final h0.f surface : attached) {
                    attachedSpecs.put(surface, new h0.o_2(surface.c, range, surface.d, surface.f));
                }
                return new o2_2(newSpecs, attachedSpecs, maxFps);
            }
            int k = pick.length - 1;
            while (k >= 0 && ++pick[k] == sizes.get(configs.get(order.get(k))).size()) {
                pick[k] = 0;
                k--;
            }
            if (k < 0) {
                throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : " + this.camera.d());
            }
        }
    }

    /** The templates of the query's camera mode; throws IllegalArgumentException when it has none. */
    public List<List<n2>> s(final n0_2 query) {
        final List<List<n2>> found = this.templates.get(query.a);
        if (found == null) {
            throw new IllegalArgumentException("No surface combinations for camera mode " + query.a);
        }
        return found;
    }

    public h0.p_2 l() {
        if (this.v == null) {
            b();
        }
        return this.v;
    }

    /** Builds v from the camera's output sizes and the display's preview size. */
    public void b() {
        final LinkedHashMap<Integer, Size> size720p = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Size> size1440p = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Size> maximum = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Size> maximum4x3 = new LinkedHashMap<>();
        Size record = new Size(1920, 1080);
        for (final Map.Entry<Integer, Map<Size, Integer>> entry : this.camera.outputs().entrySet()) {
            size720p.put(entry.getKey(), new Size(1280, 720));
            size1440p.put(entry.getKey(), new Size(1920, 1440));
            for (final Size size : entry.getValue().keySet()) {
                final Size largest = maximum.get(entry.getKey());
                if (largest == null || area(size) > area(largest)) {
                    maximum.put(entry.getKey(), size);
                }
                final Size largest4x3 = maximum4x3.get(entry.getKey());
                if (size.getWidth() * 3 == size.getHeight() * 4 && (largest4x3 == null || area(size) > area(largest4x3))) {
                    maximum4x3.put(entry.getKey(), size);
                }
            }
        }
        // Record: the largest PRIVATE size up to 1080p.
        final Map<Size, Integer> privateSizes = this.camera.outputs().get(ImageFormat.PRIVATE);
        if (privateSizes != null) {
            Size best = null;
            for (final Size size : privateSizes.keySet()) {
                if (area(size) <= 1920 * 1080 && (best == null || area(size) > area(best))) {
                    best = size;
                }
            }
            if (best != null) {
                record = best;
            }
        }
        this.v = new h0.p_2(new Size(640, 480), size720p, this.y.c(), size1440p, record, maximum, maximum4x3, new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    /**
     * Folds range into target: an unspecified side gives way, overlapping ranges intersect, and a
     * disjoint range is refused (IllegalArgumentException) when strict, else ignored.
     */
    public static Range n(final Range range, final Range target, final boolean strict) {
        if (h0.o_2.h.equals(range)) {
            return target;
        }
        if (h0.o_2.h.equals(target)) {
            return range;
        }
        try {
            return target.intersect(range);
        }
        catch (final IllegalArgumentException e) {
            if (strict) {
                throw e;
            }
            return target;
        }
    }

    private int fps(final int format, final Size size) {
        final Map<Size, Integer> sizes = this.camera.outputs().get(format);
        final Integer fps = sizes == null ? null : sizes.get(size);
        return fps == null ? Integer.MAX_VALUE : fps;
    }

    private static boolean fitsAny(final List<List<n2>> candidates, final List<n2> surfaces) {
        for (final List<n2> template : candidates) {
            if (template.size() >= surfaces.size() && fits(template, surfaces, 0, new boolean[template.size()])) {
                return true;
            }
        }
        return false;
    }

    private static boolean fits(final List<n2> template, final List<n2> surfaces, final int next, final boolean[] used) {
        if (next == surfaces.size()) {
            return true;
        }
        final n2 surface = surfaces.get(next);
        for (int slot = 0; slot < template.size(); slot++) {
            final n2 limit = template.get(slot);
            if (!used[slot] && limit.a == surface.a && surface.b <= limit.b && (limit.c == h2_2.DEFAULT || limit.c == surface.c)) {
                used[slot] = true;
                if (fits(template, surfaces, next + 1, used)) {
                    return true;
                }
                used[slot] = false;
            }
        }
        return false;
    }

    private static long area(final Size size) {
        return (long)size.getWidth() * size.getHeight();
    }

    /** Resolves the dynamic range of new configs. */
    public static final class Ranges {

        /** Each new config's "dynamicRange" (an e0_2), SDR when unset, in priority order. */
        public LinkedHashMap<t2, e0_2> h(final List<h0.f> attached, final List<t2> configs, final List<Integer> order) {
            final LinkedHashMap<t2, e0_2> resolved = new LinkedHashMap<>();
            for (final Integer index : order) {
                final t2 config = configs.get(index);
                resolved.put(config, (e0_2)config.c("dynamicRange", new e0_2(DynamicRangeProfiles.STANDARD, 8)));
            }
            return resolved;
        }
    }
}
