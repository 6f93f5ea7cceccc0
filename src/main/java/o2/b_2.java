package o2;

/**
 * The source that the kind-2 SwitchableHelper keeps as primary.
 */
public final class b_2 {
}
