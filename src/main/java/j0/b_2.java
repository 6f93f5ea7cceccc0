package j0;

/** Stabilization modes, weakest first. */
public enum b_2 {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW
}
