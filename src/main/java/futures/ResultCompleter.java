package futures;

import java.util.concurrent.CompletableFuture;

/**
 * Completes future once: the first result or exception wins and later ones are ignored.
 */
public final class ResultCompleter {

    public final CompletableFuture future = new CompletableFuture();

    public void set(Object result) {
        future.complete(result);
    }

    public void setException(Throwable error) {
        future.completeExceptionally(error);
    }
}
