/*
 * Decides which output sizes one camera can run together. transformSurfaceConfig sorts a stream
 * into a type and a size class, using bounds that getSurfaceSizeDefinition builds on first use and
 * then caches. resolveSpecs steps through every choice of sizes like an odometer, classifies each
 * choice along with the attached surfaces, and matches the set against the camera mode's templates
 * with a backtracking slot search. fps reads each size's max frame rate from the camera's output
 * map to check strict frame rate targets.
 */
package streamspec;

import android.graphics.ImageFormat;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The supported combinations of one camera, built by the host from the camera's own sizes: each
 * camera mode has a list of templates, and a set of surfaces is supported when each surface fills
 * its own slot of one template (same type and stream use case, size class no larger).
 */
public final class SupportedSurfaceCombination {
    /** Whether preview stabilization is supported. */
    public final boolean isPreviewStabilizationSupported;
    /** The size bounds, built by generateSurfaceSizeDefinition(). */
    public SurfaceSizeDefinition surfaceSizeDefinition;
    /**
     * Read only when the bounds are first built, so later display changes don't reach a cached
     * surfaceSizeDefinition.
     */
    public final DisplayInfoManager displayInfoManager;
    public final DynamicRangeResolver dynamicRangeResolver = new DynamicRangeResolver();
    public final HighSpeedResolver highSpeedResolver;
    private final CameraInfo camera;
    /**
     * Keyed by camera mode; each inner list is one template, a list of slots that surfaces may
     * fill one each.
     */
    private final Map<Integer, List<List<SurfaceConfig>>> templates;

    public SupportedSurfaceCombination(final CameraInfo camera, final DisplayInfoManager displayInfoManager, final boolean isPreviewStabilizationSupported, final HighSpeedResolver highSpeedResolver, final Map<Integer, List<List<SurfaceConfig>>> templates) {
        this.camera = camera;
        this.displayInfoManager = displayInfoManager;
        this.isPreviewStabilizationSupported = isPreviewStabilizationSupported;
        this.highSpeedResolver = highSpeedResolver;
        this.templates = templates;
    }

    /** The surface a stream of format and size is for the combination check. */
    public SurfaceConfig transformSurfaceConfig(final int cameraMode, final int format, final Size size, final StreamUseCase streamUseCase) {
        final SurfaceSizeDefinition bounds = getSurfaceSizeDefinition();
        // Size classes 0 to 6 in rising order. A format missing from one of the maps leaves a null
        // bound there, and the loop skips it.
        final Size[] limits = {bounds.analysisSize, bounds.sizeMap720p.get(format), bounds.previewSize, bounds.sizeMap1440p.get(format), bounds.recordSize, bounds.maximumSizeMap.get(format), bounds.ultraMaximumSizeMap.get(format)};
        int sizeClass = 0;
        // The class is the first bound whose area is at least the size's. For example, 1280x720
        // skips 640x480 (307200 < 921600) and gets class 1 when the format has a 720p bound. A
        // size larger than every bound gets class 7.
        while (sizeClass < limits.length && (limits[sizeClass] == null || area(limits[sizeClass]) < area(size))) {
            sizeClass++;
        }
        final int type;
        // Type 1 is YUV, 2 is JPEG or JPEG_R, 3 is RAW_SENSOR, and any other format, PRIVATE
        // included, is 0.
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
        return new SurfaceConfig(type, sizeClass, streamUseCase);
    }

    /**
     * Tries the size lists of configs with the highest priority varying slowest, first sizes
     * first, and keeps the first choice that fits a template with the attached surfaces (and,
     * when strict, reaches the target rate). Throws IllegalArgumentException when none fits.
     */
    public ResolvedSpecs resolveSpecs(final FeatureSettings query, final List<AttachedSurfaceInfo> attached, final Map<UseCaseConfig, List<Size>> sizes, final List<UseCaseConfig> configs, final List<Integer> order, final Map<UseCaseConfig, DynamicRange> ranges) {
        // Throws before any search when the camera mode has no templates.
        final List<List<SurfaceConfig>> candidates = getSurfaceCombinations(query);
        // pick[k] indexes the size list of configs.get(order.get(k)); every digit starts at 0, the
        // first size of each list.
        final int[] pick = new int[order.size()];
        // Indexed by position in configs, not by priority, so the specs come out in configs order.
        final Size[] chosen = new Size[configs.size()];
        for (final UseCaseConfig config : configs) {
            // An empty list would leave the odometer nothing to index, so it is refused up front.
            if (sizes.get(config).isEmpty()) {
                throw new IllegalArgumentException("No supported size for a stream of format " + config.getInputFormat());
            }
        }
        while (true) {
            final List<SurfaceConfig> surfaces = new ArrayList<>();
            // Starts unbounded. Each surface lowers it to its own max rate, and a size with no
            // listed rate leaves it as it is.
            int maxFps = Integer.MAX_VALUE;
            for (final AttachedSurfaceInfo surface : attached) {
                surfaces.add(surface.surfaceConfig);
                maxFps = Math.min(maxFps, fps(surface.imageFormat, surface.size));
            }
            for (int k = 0; k < pick.length; k++) {
                final int index = order.get(k);
                final UseCaseConfig config = configs.get(index);
                chosen[index] = sizes.get(config).get(pick[k]);
                surfaces.add(transformSurfaceConfig(query.cameraMode, config.getInputFormat(), chosen[index], config.getStreamUseCase()));
                maxFps = Math.min(maxFps, fps(config.getInputFormat(), chosen[index]));
            }
            // Strictness counts only with a specified target. For example, a target of 30-60 needs
            // every surface to reach at least 60.
            final boolean rateMet = !query.isStrictFpsRequired || StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED.equals(query.targetFpsRange) || maxFps >= query.targetFpsRange.getUpper();
            if (rateMet && fitsAny(candidates, surfaces)) {
                // High-speed with no target gets 120-120; otherwise every spec, attached ones
                // included, shares the query's range, even when it is unspecified.
                final Range<Integer> range = query.isHighSpeedOn && StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED.equals(query.targetFpsRange) ? HighSpeedResolver.DEFAULT_FRAME_RATE_RANGE : query.targetFpsRange;
                final LinkedHashMap<UseCaseConfig, StreamSpec> newSpecs = new LinkedHashMap<>();
                for (int index = 0; index < configs.size(); index++) {
                    final UseCaseConfig config = configs.get(index);
                    // The config itself serves as the spec's implementation options.
                    newSpecs.put(config, new StreamSpec(chosen[index], range, ranges.get(config), config));
                }
                final LinkedHashMap<AttachedSurfaceInfo, StreamSpec> attachedSpecs = new LinkedHashMap<>();
                for (final AttachedSurfaceInfo surface : attached) {
                    attachedSpecs.put(surface, new StreamSpec(surface.size, range, surface.dynamicRange, surface.implementationOptions));
                }
                // maxFps stays Integer.MAX_VALUE when no surface has a listed rate.
                return new ResolvedSpecs(newSpecs, attachedSpecs, maxFps);
            }
            // Advances the odometer: the last digit moves fastest and a wrapped digit carries into
            // the one before. With list sizes 2 and 3 the picks go (0,0), (0,1), (0,2), (1,0), and
            // so on.
            int k = pick.length - 1;
            while (k >= 0 && ++pick[k] == sizes.get(configs.get(order.get(k))).size()) {
                pick[k] = 0;
                k--;
            }
            // Every digit has wrapped, so each combination was tried. With no configs this happens
            // right after the attached surfaces alone fail.
            if (k < 0) {
                throw new IllegalArgumentException("No supported surface combination is found for camera device - Id : " + this.camera.getCameraId());
            }
        }
    }

    /** The templates of the query's camera mode; throws IllegalArgumentException when it has none. */
    public List<List<SurfaceConfig>> getSurfaceCombinations(final FeatureSettings query) {
        final List<List<SurfaceConfig>> found = this.templates.get(query.cameraMode);
        if (found == null) {
            throw new IllegalArgumentException("No surface combinations for camera mode " + query.cameraMode);
        }
        return found;
    }

    public SurfaceSizeDefinition getSurfaceSizeDefinition() {
        if (this.surfaceSizeDefinition == null) {
            generateSurfaceSizeDefinition();
        }
        return this.surfaceSizeDefinition;
    }

    /** Builds surfaceSizeDefinition from the camera's output sizes and the display's preview size. */
    public void generateSurfaceSizeDefinition() {
        final LinkedHashMap<Integer, Size> size720p = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Size> size1440p = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Size> maximum = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Size> maximum4x3 = new LinkedHashMap<>();
        // Stays 1080p when there are no PRIVATE sizes, or none up to 1080p.
        Size record = new Size(1920, 1080);
        for (final Map.Entry<Integer, Map<Size, Integer>> entry : this.camera.outputs().entrySet()) {
            // The 720p and 1440p bounds are fixed sizes, set for each format the camera lists.
            size720p.put(entry.getKey(), new Size(1280, 720));
            size1440p.put(entry.getKey(), new Size(1920, 1440));
            for (final Size size : entry.getValue().keySet()) {
                final Size largest = maximum.get(entry.getKey());
                if (largest == null || area(size) > area(largest)) {
                    maximum.put(entry.getKey(), size);
                }
                final Size largest4x3 = maximum4x3.get(entry.getKey());
                // An exact integer 4:3 test: 4032x3024 passes (4032*3 == 3024*4 == 12096) and
                // 1920x1080 fails.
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
        // Analysis is fixed at 640x480; preview comes from the display, capped at 1080p; the last
        // two maps are left empty.
        this.surfaceSizeDefinition = new SurfaceSizeDefinition(new Size(640, 480), size720p, this.displayInfoManager.getPreviewSize(), size1440p, record, maximum, maximum4x3, new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    /**
     * Folds range into target: an unspecified side gives way, overlapping ranges intersect, and a
     * disjoint range is refused (IllegalArgumentException) when strict, else ignored.
     */
    public static Range foldFrameRateRange(final Range range, final Range target, final boolean strict) {
        // For example, range 15-30 with target 24-60 gives 24-30. Range 10-15 with target 24-60
        // throws when strict, and otherwise keeps 24-60.
        if (StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED.equals(range)) {
            return target;
        }
        if (StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED.equals(target)) {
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

    /**
     * A format or size the camera doesn't list counts as unlimited, so it never fails a strict
     * rate check.
     */
    private int fps(final int format, final Size size) {
        final Map<Size, Integer> sizes = this.camera.outputs().get(format);
        final Integer fps = sizes == null ? null : sizes.get(size);
        return fps == null ? Integer.MAX_VALUE : fps;
    }

    private static boolean fitsAny(final List<List<SurfaceConfig>> candidates, final List<SurfaceConfig> surfaces) {
        for (final List<SurfaceConfig> template : candidates) {
            // A template with fewer slots than surfaces can't hold them all, so it is skipped
            // without a search.
            if (template.size() >= surfaces.size() && fits(template, surfaces, 0, new boolean[template.size()])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Surface next tries each free matching slot in turn. If the remaining surfaces can't be
     * placed, the slot is freed again for the next try.
     */
    private static boolean fits(final List<SurfaceConfig> template, final List<SurfaceConfig> surfaces, final int next, final boolean[] used) {
        if (next == surfaces.size()) {
            return true;
        }
        final SurfaceConfig surface = surfaces.get(next);
        for (int slot = 0; slot < template.size(); slot++) {
            final SurfaceConfig limit = template.get(slot);
            // A slot matches on the same type, a size class no larger than the slot's, and the
            // same stream use case unless the slot is DEFAULT.
            if (!used[slot] && limit.type == surface.type && surface.sizeClass <= limit.sizeClass && (limit.streamUseCase == StreamUseCase.DEFAULT || limit.streamUseCase == surface.streamUseCase)) {
                used[slot] = true;
                if (fits(template, surfaces, next + 1, used)) {
                    return true;
                }
                used[slot] = false;
            }
        }
        return false;
    }

    /**
     * Uses long so that large sizes can't overflow int.
     */
    private static long area(final Size size) {
        return (long)size.getWidth() * size.getHeight();
    }

    /** Resolves the dynamic range of new configs. */
    public static final class DynamicRangeResolver {

        /** Each new config's "dynamicRange" (a DynamicRange), SDR when unset, in priority order. */
        public LinkedHashMap<UseCaseConfig, DynamicRange> resolveDynamicRanges(final List<AttachedSurfaceInfo> attached, final List<UseCaseConfig> configs, final List<Integer> order) {
            final LinkedHashMap<UseCaseConfig, DynamicRange> resolved = new LinkedHashMap<>();
            // The order list fixes the map's iteration order, and a config not named in order gets
            // no entry.
            for (final Integer index : order) {
                final UseCaseConfig config = configs.get(index);
                // The default is an 8-bit STANDARD profile; a stored value that is not a
                // DynamicRange throws ClassCastException.
                resolved.put(config, (DynamicRange)config.retrieveOption("dynamicRange", new DynamicRange(DynamicRangeProfiles.STANDARD, 8)));
            }
            return resolved;
        }
    }
}
