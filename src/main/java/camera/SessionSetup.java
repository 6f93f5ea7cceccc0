package camera;

import java.util.List;
import java.util.Set;

/**
 * The use cases of a camera session and the features that it must have.
 */
public final class SessionSetup {

    public final List useCases;
    public final Set requiredFeatures;

    public SessionSetup(List useCases, Set requiredFeatures) {
        this.useCases = useCases;
        this.requiredFeatures = requiredFeatures;
    }
}
