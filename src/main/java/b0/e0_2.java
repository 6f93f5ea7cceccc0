package b0;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Objects;

/** A dynamic range: a DynamicRangeProfiles profile (a) and its bit depth (b). */
public final class e0_2 {
    /** HLG, 10 bits: the HDR range a feature combination asks for. */
    public static final e0_2 e = new e0_2(DynamicRangeProfiles.HLG10, 10);
    public final long a;
    public final int b;

    public e0_2(final long a, final int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof e0_2 && ((e0_2)other).a == this.a && ((e0_2)other).b == this.b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.a, this.b);
    }
}
