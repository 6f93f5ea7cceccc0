package m0;

/**
 * Called with the outcome of a future: a(result) on success, m(t) on failure.
 */
public interface c_2 {
    void a(Object result);

    void m(Throwable t);
}
