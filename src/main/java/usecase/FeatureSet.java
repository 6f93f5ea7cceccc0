package usecase;

import java.util.Set;

/**
 * A group of features that a session uses together.
 */
public final class FeatureSet {

    public final Set features;

    public FeatureSet(Set features) {
        this.features = features;
    }
}
