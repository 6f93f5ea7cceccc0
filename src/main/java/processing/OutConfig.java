package processing;

/**
 * An output configuration of a surface processor node; targets holds its target bits (TargetUtils
 * names them).
 */
public final class OutConfig {
    public final int targets;

    public OutConfig(final int target) {
        this.targets = target;
    }
}
