package futures;

/**
 * Called with the outcome of a future: a(result) on success, m(t) on failure.
 */
public interface FutureCallback {
    void a(Object result);

    void m(Throwable t);
}
