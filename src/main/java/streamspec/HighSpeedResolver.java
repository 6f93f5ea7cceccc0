package streamspec;

import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The high-speed video sizes of one camera, read from the host once, when first needed. */
public final class HighSpeedResolver {
    /** The frame rate range of a high-speed session that asks for none. */
    public static final Range<Integer> DEFAULT_FRAME_RATE_RANGE = new Range<>(120, 120);
    public final Lazy<List<Size>> supportedSizes;

    public HighSpeedResolver(final Supplier<List<Size>> sizes) {
        this.supportedSizes = LazyKt.lazy(() -> List.copyOf(sizes.get()));
    }

    /** The sizes found in every list, in the order of the first. */
    public static List<Size> commonSizes(final List<? extends List<Size>> lists) {
        final List<Size> common = new ArrayList<>();
        if (lists.isEmpty()) {
            return common;
        }
        for (final Size size : lists.get(0)) {
            boolean everywhere = true;
            for (final List<Size> sizes : lists) {
                everywhere &= sizes.contains(size);
            }
            if (everywhere && !common.contains(size)) {
                common.add(size);
            }
        }
        return common;
    }
}
