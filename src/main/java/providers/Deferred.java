package providers;

import inject.ValueProvider;

/**
 * A provider whose value is looked up only when get() is called.
 */
public interface Deferred extends ValueProvider {
}
