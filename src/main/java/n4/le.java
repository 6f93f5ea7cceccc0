package n4;

/**
 * The fresh per-helper state that the kind-3 and kind-10 SwitchableHelpers keep as secondary.
 */
public final class le {
}
