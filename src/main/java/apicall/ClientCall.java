package apicall;

/**
 * A call made on a connected client, completing the given task source.
 */
public interface ClientCall {

    void accept(Object client, Object source);
}
