package h0;

/** What a stream is used for; a combination slot of DEFAULT takes any of them. */
public enum h2_2 {
    DEFAULT,
    PREVIEW,
    STILL_CAPTURE,
    VIDEO_RECORD
}
