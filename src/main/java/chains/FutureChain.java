package chains;

import futures.ResultCompleter;

/**
 * A future step settled through its completer, which is attached once.
 */
public final class FutureChain {

    public ResultCompleter completer;
}
