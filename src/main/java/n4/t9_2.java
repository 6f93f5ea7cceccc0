package n4;

import java.util.List;
import java.util.function.Function;

import b0.k2;
import h0.h2_2;
import h0.t2;
import j0.b_2;

public final class t9_2 {

    /** The strongest "stabilization" (a j0.b_2) that any use case's config asks for. */
    public static b_2 a(final List<?> useCases, final Function<k2, t2> configs) {
        b_2 mode = b_2.UNSPECIFIED;
        for (final Object useCase : useCases) {
            final b_2 asked = (b_2)configs.apply((k2)useCase).c("stabilization", b_2.UNSPECIFIED);
            if (asked.ordinal() > mode.ordinal()) {
                mode = asked;
            }
        }
        return mode;
    }

    /** Whether the use case records video. */
    public static boolean b(final k2 useCase) {
        return useCase.h.i() == h2_2.VIDEO_RECORD;
    }
}
