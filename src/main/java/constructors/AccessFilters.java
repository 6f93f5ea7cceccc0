package constructors;

import com.google.gson.ReflectionAccessFilter.FilterResult;

import java.util.List;

public final class AccessFilters
{
    /**
     * The list holds the access filters' verdicts in order: the first one that is not INDECISIVE
     * decides, and without one reflection is allowed.
     */
    public static FilterResult getFilterResult(final List filterResults) {
        for (final Object result : filterResults) {
            if (result != FilterResult.INDECISIVE) {
                return (FilterResult)result;
            }
        }
        return FilterResult.ALLOW;
    }
}
