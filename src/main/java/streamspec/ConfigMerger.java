package streamspec;

import java.util.Map;
import java.util.function.Function;

/** Kind 4 (the only one here): gives a use case's config merged with the configs found for it. */
public final class ConfigMerger implements Function<UseCase, UseCaseConfig> {
    private final Map<UseCase, ConfigPair> configs;
    private final CameraInfo cameraInfo;

    public ConfigMerger(final int kind, final Map<UseCase, ConfigPair> configs, final CameraInfo cameraInfo) {
        this.configs = configs;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public UseCaseConfig apply(final UseCase useCase) {
        final ConfigPair found = this.configs.get(useCase);
        return useCase.mergeConfigs(this.cameraInfo, found.extendedConfig, found.cameraDefaultConfig);
    }
}
