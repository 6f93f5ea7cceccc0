package streamspec;

/** Gives the options added to the use cases of one capture type. */
public interface UseCaseConfigFactory {
    /** Adds nothing. */
    UseCaseConfigFactory EMPTY = captureType -> null;

    /** The config for captureType, or null when there is none. */
    UseCaseConfig getConfig(String captureType);
}
