package j5;

/**
 * A role picked by kind; the kind-2 SwitchableHelper keeps kind 24 as its secondary.
 */
public final class g0_2 {
    private final int kind;

    public g0_2(final int kind) {
        this.kind = kind;
    }
}
