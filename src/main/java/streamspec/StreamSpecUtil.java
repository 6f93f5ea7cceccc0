/*
 * Helpers that read use case configs. resolveStabilization applies the given lookup to each use
 * case and keeps the mode latest in Stabilization's declaration order; isVideoCapture tests the
 * current config's stream use case.
 */
package streamspec;

import java.util.List;
import java.util.function.Function;

public final class StreamSpecUtil {

    /** The strongest "stabilization" that any use case's config asks for. */
    public static Stabilization resolveStabilization(final List<?> useCases, final Function<UseCase, UseCaseConfig> configs) {
        Stabilization mode = Stabilization.UNSPECIFIED;
        for (final Object useCase : useCases) {
            final Stabilization asked = (Stabilization)configs.apply((UseCase)useCase).retrieveOption("stabilization", Stabilization.UNSPECIFIED);
            // The declaration order is UNSPECIFIED, OFF, ON, PREVIEW, so OFF, PREVIEW, ON gives
            // PREVIEW, and an empty list gives UNSPECIFIED.
            if (asked.ordinal() > mode.ordinal()) {
                mode = asked;
            }
        }
        return mode;
    }

    /** Whether the use case records video. */
    public static boolean isVideoCapture(final UseCase useCase) {
        return useCase.currentConfig.getStreamUseCase() == StreamUseCase.VIDEO_RECORD;
    }
}
