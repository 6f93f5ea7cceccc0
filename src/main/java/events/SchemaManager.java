package events;

/**
 * The store that an SQLiteEventStore is built on; its provider resolves it.
 */
public final class SchemaManager {
}
