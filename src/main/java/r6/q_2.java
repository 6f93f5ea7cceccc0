package r6;

/**
 * Creates instances of one type.
 */
public interface q_2
{
    /**
     * Returns a new instance; a constructor standing for a failure throws instead.
     */
    Object a();
}
