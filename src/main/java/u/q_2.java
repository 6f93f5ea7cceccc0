package u;

public final class q_2 {
    /**
     * The trace name of a camera, the prefix of its trace sections.
     */
    public static String b(final String cameraId) {
        return "Camera-" + cameraId;
    }
}
