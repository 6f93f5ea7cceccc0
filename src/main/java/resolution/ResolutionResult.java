package resolution;

/**
 * The outcome of resolving a feature group: a ResolvedResult or UnsupportedResult.INSTANCE.
 */
public interface ResolutionResult {
}
