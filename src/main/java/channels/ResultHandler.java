package channels;

/**
 * Marks a handler of channel results.
 */
public interface ResultHandler {
}
