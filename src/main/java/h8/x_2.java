package h8;

public final class x_2 {

    /** A hash map capacity that holds expectedSize entries without resizing. */
    public static int b(final int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return (int)(expectedSize / 0.75f + 1.0f);
    }
}
