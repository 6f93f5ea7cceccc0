package streamspec;

import android.util.Size;

import java.util.LinkedHashMap;

/**
 * The size bounds of one camera: VGA, 720p per format, preview, 1440p per format, record, and
 * maximum, maximum 4:3, ultra maximum and additional per format.
 */
public final class SurfaceSizeDefinition {
    public final Size analysisSize;
    public final LinkedHashMap<Integer, Size> sizeMap720p;
    public final Size previewSize;
    public final LinkedHashMap<Integer, Size> sizeMap1440p;
    public final Size recordSize;
    public final LinkedHashMap<Integer, Size> maximumSizeMap;
    public final LinkedHashMap<Integer, Size> maximum4x3SizeMap;
    public final LinkedHashMap<Integer, Size> ultraMaximumSizeMap;
    public final LinkedHashMap<Integer, Size> additionalSizeMap;

    public SurfaceSizeDefinition(final Size analysisSize, final LinkedHashMap<Integer, Size> sizeMap720p, final Size previewSize, final LinkedHashMap<Integer, Size> sizeMap1440p, final Size recordSize, final LinkedHashMap<Integer, Size> maximumSizeMap, final LinkedHashMap<Integer, Size> maximum4x3SizeMap, final LinkedHashMap<Integer, Size> ultraMaximumSizeMap, final LinkedHashMap<Integer, Size> additionalSizeMap) {
        this.analysisSize = analysisSize;
        this.sizeMap720p = sizeMap720p;
        this.previewSize = previewSize;
        this.sizeMap1440p = sizeMap1440p;
        this.recordSize = recordSize;
        this.maximumSizeMap = maximumSizeMap;
        this.maximum4x3SizeMap = maximum4x3SizeMap;
        this.ultraMaximumSizeMap = ultraMaximumSizeMap;
        this.additionalSizeMap = additionalSizeMap;
    }
}
