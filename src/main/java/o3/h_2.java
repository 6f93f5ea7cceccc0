package o3;

/**
 * The store that an o3.f event store is built on; its provider resolves it.
 */
public final class h_2 {
}
