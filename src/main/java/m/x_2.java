package m;

public final class x_2
{
    /**
     * Appends first and then second to builder and returns the whole text.
     */
    public static String o(final StringBuilder builder, final String first, final String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
