package androidx.lifecycle;

/**
 * The store that kind 13 of TypedDelegate holds.
 */
public final class z_2 {
}
