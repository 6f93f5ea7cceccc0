package streamspec;

/** What a stream is used for; a combination slot of DEFAULT takes any of them. */
public enum StreamUseCase {
    DEFAULT,
    PREVIEW,
    STILL_CAPTURE,
    VIDEO_RECORD
}
