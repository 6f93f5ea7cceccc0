package resolution;

import usecase.FeatureSet;

public final class ResolvedResult implements ResolutionResult {

    // The features that the session gets.
    public final FeatureSet features;

    public ResolvedResult(FeatureSet features) {
        this.features = features;
    }
}
