/*
 * Looks up a camera's default use case config by capture type in the map given at construction,
 * which is kept, not copied; an absent type gives null.
 */
package streamspec;

import java.util.Map;

/** A camera's default config for each capture type. */
public final class DefaultConfigFactory implements UseCaseConfigFactory {
    private final Map<String, UseCaseConfig> defaults;

    public DefaultConfigFactory(final Map<String, UseCaseConfig> defaults) {
        this.defaults = defaults;
    }

    @Override
    public UseCaseConfig getConfig(final String captureType) {
        return this.defaults.get(captureType);
    }
}
