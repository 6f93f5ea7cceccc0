package n0;

import android.util.Range;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import b0.k2;
import h0.t2;
import h0.w2_2;

public final class f {

    /**
     * For each use case, the configs of its capture type from extended and from defaults. A
     * specified targetFrameRate is added to the extended options, so it overrides the use case's.
     */
    public static HashMap<k2, e_2> w(final List<?> useCases, final w2_2 extended, final w2_2 defaults, final Range<Integer> targetFrameRate) {
        final HashMap<k2, e_2> configs = new HashMap<>();
        for (final Object item : useCases) {
            final k2 useCase = (k2)item;
            final String captureType = useCase.h.j();
            t2 added = extended.b(captureType);
            if (!h0.o_2.h.equals(targetFrameRate)) {
                final Map<Object, Object> options = new HashMap<>();
                if (added != null) {
                    options.putAll(added.options);
                }
                options.put(t2.D, targetFrameRate);
                added = new t2(options);
            }
            configs.put(useCase, new e_2(added, defaults.b(captureType)));
        }
        return configs;
    }
}
