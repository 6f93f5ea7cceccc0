package w7;

/**
 * A system UI overlay, as named on the flutter/platform channel.
 */
public enum i_2
{
    TOP_OVERLAYS,
    BOTTOM_OVERLAYS;

    /**
     * Maps "SystemUiOverlay.top" and "SystemUiOverlay.bottom"; any other name throws.
     */
    public static i_2 a(final String encodedName) throws NoSuchFieldException {
        switch (encodedName) {
            case "SystemUiOverlay.top":
                return TOP_OVERLAYS;
            case "SystemUiOverlay.bottom":
                return BOTTOM_OVERLAYS;
            default:
                throw new NoSuchFieldException("No such SystemUiOverlay: " + encodedName);
        }
    }
}
