package events;

/**
 * Event store settings; DEFAULT holds the defaults.
 */
public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig();

    private EventStoreConfig() {
    }
}
