package h0;

/** Gives the options added to the use cases of one capture type. */
public interface w2_2 {
    /** Adds nothing. */
    w2_2 a = captureType -> null;

    /** The config for captureType, or null when there is none. */
    t2 b(String captureType);
}
