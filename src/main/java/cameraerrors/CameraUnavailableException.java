package cameraerrors;

/**
 * The camera could not be reached, for example because it was disconnected or is unknown.
 */
public final class CameraUnavailableException extends Exception {

    public CameraUnavailableException(Throwable cause) {
        super(cause);
    }
}
