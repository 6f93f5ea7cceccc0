/*
 * An enum of three stabilization modes: OFF, ON and PREVIEW.
 */
package stabilization;

public enum StabilizationMode {
    OFF,
    ON,
    PREVIEW
}
