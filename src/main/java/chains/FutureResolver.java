package chains;

import futures.ResultCompleter;

/**
 * Takes the completer that settles a future; the returned object only labels it.
 */
public interface FutureResolver {

    Object attachCompleter(ResultCompleter completer);
}
