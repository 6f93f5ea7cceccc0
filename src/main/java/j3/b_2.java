package j3;

/**
 * Provides a value on request.
 */
public interface b_2 {
    Object get();
}
