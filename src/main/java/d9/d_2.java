package d9;

import java.util.Map;
import java.util.function.Function;

import b0.k2;
import h0.t2;

/** Kind 4 (the only one here): gives a use case's config merged with the configs found for it. */
public final class d_2 implements Function<k2, t2> {
    private final Map<k2, n0.e_2> configs;
    private final h0.d0_2 cameraInfo;

    public d_2(final int kind, final Map<k2, n0.e_2> configs, final h0.d0_2 cameraInfo) {
        this.configs = configs;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public t2 apply(final k2 useCase) {
        final n0.e_2 found = this.configs.get(useCase);
        return useCase.o(this.cameraInfo, found.a, found.b);
    }
}
