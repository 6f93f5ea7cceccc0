package s;

import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The high-speed video sizes of one camera (e), read from the host once, when first needed. */
public final class c_2 {
    /** The frame rate range of a high-speed session that asks for none. */
    public static final Range<Integer> f = new Range<>(120, 120);
    public final Lazy<List<Size>> e;

    public c_2(final Supplier<List<Size>> sizes) {
        this.e = LazyKt.lazy(() -> List.copyOf(sizes.get()));
    }

    /** The sizes found in every list, in the order of the first. */
    public static List<Size> a(final List<? extends List<Size>> lists) {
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
