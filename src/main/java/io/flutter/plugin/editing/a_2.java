package io.flutter.plugin.editing;

/**
 * Marks a delegate of the text editing plugin.
 */
public interface a_2 {
}
