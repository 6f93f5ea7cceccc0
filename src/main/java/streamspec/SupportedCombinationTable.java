package streamspec;

import java.util.HashMap;
import java.util.Map;

/** The supported combinations of each camera, by camera id; read cameraCombinations under lock. */
public final class SupportedCombinationTable {
    public final Object lock = new Object();
    public final Map<String, SupportedSurfaceCombination> cameraCombinations;

    public SupportedCombinationTable(final Map<String, SupportedSurfaceCombination> cameras) {
        this.cameraCombinations = new HashMap<>(cameras);
    }
}
