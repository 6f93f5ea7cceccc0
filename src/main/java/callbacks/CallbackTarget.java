package callbacks;

/**
 * The end of a remote callback that can be let go of.
 */
public interface CallbackTarget {

    void release();
}
