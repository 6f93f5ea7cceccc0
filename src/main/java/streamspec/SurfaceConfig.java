package streamspec;

/**
 * A surface in a combination check: its type (0 PRIV, 1 YUV, 2 JPEG, 3 RAW), its size class (0 VGA,
 * 1 720p, 2 PREVIEW, 3 1440p, 4 RECORD, 5 MAXIMUM, 6 ULTRA_MAXIMUM, 7 not supported) and its
 * stream use case.
 */
public final class SurfaceConfig {
    public final int type;
    public final int sizeClass;
    public final StreamUseCase streamUseCase;

    public SurfaceConfig(final int type, final int sizeClass, final StreamUseCase streamUseCase) {
        this.type = type;
        this.sizeClass = sizeClass;
        this.streamUseCase = streamUseCase;
    }
}
