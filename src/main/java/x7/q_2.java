package x7;

/**
 * Answers one method call, once.
 */
public interface q_2
{
    /** The method is not implemented. */
    void a();

    /** Success, with the result. */
    void b(Object result);

    /** Failure, with an error code, a message and optional details. */
    void c(String code, String message, Object details);
}
