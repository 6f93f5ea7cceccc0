package b5;

/**
 * A role picked by kind; SwitchableHelper.create() takes kind 5.
 */
public final class i_2 {
    private final int kind;

    public i_2(final int kind) {
        this.kind = kind;
    }
}
