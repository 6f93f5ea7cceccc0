package streamspec;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Objects;

/** A dynamic range: a DynamicRangeProfiles profile and its bit depth. */
public final class DynamicRange {
    /** HLG, 10 bits: the HDR range a feature combination asks for. */
    public static final DynamicRange HLG_10_BIT = new DynamicRange(DynamicRangeProfiles.HLG10, 10);
    public final long profile;
    public final int bitDepth;

    public DynamicRange(final long profile, final int bitDepth) {
        this.profile = profile;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof DynamicRange && ((DynamicRange)other).profile == this.profile && ((DynamicRange)other).bitDepth == this.bitDepth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.profile, this.bitDepth);
    }
}
