package w7;

/**
 * Icon brightness of a system bar, as named on the flutter/platform channel.
 */
public enum c_2
{
    LIGHT,
    DARK;

    /**
     * Maps "Brightness.light" and "Brightness.dark"; any other name throws.
     */
    public static c_2 a(final String encodedName) throws NoSuchFieldException {
        switch (encodedName) {
            case "Brightness.light":
                return LIGHT;
            case "Brightness.dark":
                return DARK;
            default:
                throw new NoSuchFieldException("No such Brightness: " + encodedName);
        }
    }
}
