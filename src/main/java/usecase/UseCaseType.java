/*
 * Four camera use case kinds, whose names appear in the use case mismatch messages.
 */
package usecase;

public enum UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    IMAGE_ANALYSIS
}
