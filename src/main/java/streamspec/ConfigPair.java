package streamspec;

/** The configs found for one use case: extended options and camera defaults, each may be null. */
public final class ConfigPair {
    public final UseCaseConfig extendedConfig;
    public final UseCaseConfig cameraDefaultConfig;

    public ConfigPair(final UseCaseConfig extendedConfig, final UseCaseConfig cameraDefaultConfig) {
        this.extendedConfig = extendedConfig;
        this.cameraDefaultConfig = cameraDefaultConfig;
    }
}
