package emoji;

/**
 * Marks a range of text, such as an emoji sequence, that editing deletes as one unit.
 */
public final class EmojiSpan {
}
