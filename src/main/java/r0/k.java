package r0;

/**
 * An output configuration of a surface processor node; f_2 is its target (n4.uc names the bits).
 */
public final class k {
    public final int f_2;

    public k(final int target) {
        this.f_2 = target;
    }
}
