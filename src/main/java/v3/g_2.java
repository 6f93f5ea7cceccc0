package v3;

/**
 * Settings handed to the kind-26 SwitchableHelper constructor, which does not keep them.
 */
public final class g_2 {
}
