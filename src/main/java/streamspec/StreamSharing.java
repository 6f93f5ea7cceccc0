/*
 * A use case that groups child use cases under a VirtualCamera. The children are copied into a new
 * HashSet, so later changes to the given set don't reach the virtual camera.
 */
package streamspec;

import java.util.HashSet;
import java.util.Set;

/** A use case whose stream is shared by its children. */
public class StreamSharing extends UseCase {
    public final VirtualCamera virtualCamera;

    public StreamSharing(final UseCaseConfig config, final Set<UseCase> children) {
        super(config);
        this.virtualCamera = new VirtualCamera(new HashSet<>(children));
    }

    public static final class VirtualCamera {
        public final HashSet<UseCase> children;

        VirtualCamera(final HashSet<UseCase> children) {
            this.children = children;
        }
    }
}
