package streamspec;

/** Stabilization modes, weakest first. */
public enum Stabilization {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW
}
