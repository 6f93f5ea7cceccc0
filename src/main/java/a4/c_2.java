package a4;

/**
 * The collaborator that the kind-26 SwitchableHelper keeps as primary, next to its name.
 */
public final class c_2 {
}
