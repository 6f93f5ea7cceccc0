package streamspec;

import android.util.Range;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigLookup {

    /**
     * For each use case, the configs of its capture type from extended and from defaults. A
     * specified targetFrameRate is added to the extended options, so it overrides the use case's.
     */
    public static HashMap<UseCase, ConfigPair> getConfigs(final List<?> useCases, final UseCaseConfigFactory extended, final UseCaseConfigFactory defaults, final Range<Integer> targetFrameRate) {
        final HashMap<UseCase, ConfigPair> configs = new HashMap<>();
        for (final Object item : useCases) {
            final UseCase useCase = (UseCase)item;
            final String captureType = useCase.currentConfig.getCaptureType();
            UseCaseConfig added = extended.getConfig(captureType);
            if (!StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED.equals(targetFrameRate)) {
                final Map<Object, Object> options = new HashMap<>();
                if (added != null) {
                    options.putAll(added.options);
                }
                options.put(UseCaseConfig.TARGET_FRAME_RATE, targetFrameRate);
                added = new UseCaseConfig(options);
            }
            configs.put(useCase, new ConfigPair(added, defaults.getConfig(captureType)));
        }
        return configs;
    }
}
