package futures;

/**
 * Receives the outcome of an asynchronous call: a result or the error that ended it.
 */
public interface ResultCallback {

    void onSuccess(Object result);

    void onFailure(Throwable error) throws Exception;
}
