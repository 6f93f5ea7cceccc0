package strings;

public final class StringFunctions {
    private StringFunctions() {}

    /**
     * True when the text is empty or only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }

    /**
     * Appends first and then second to builder and returns the whole text.
     */
    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The text without leading and trailing whitespace.
     */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
