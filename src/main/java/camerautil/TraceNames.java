package camerautil;

public final class TraceNames {
    /**
     * The trace name of a camera, the prefix of its trace sections.
     */
    public static String forCamera(final String cameraId) {
        return "Camera-" + cameraId;
    }
}
