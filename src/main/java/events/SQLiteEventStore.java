package events;

import inject.ValueProvider;

import sources.TimeSource;

import timers.TimerSource;

/**
 * An event store: event and uptime clocks, its settings, the resolved store and a provider that
 * is resolved only when it is needed.
 */
public final class SQLiteEventStore {
    private final TimeSource eventClock;
    private final TimerSource uptimeClock;
    private final EventStoreConfig settings;
    private final SchemaManager store;
    private final ValueProvider provider;

    public SQLiteEventStore(final TimeSource eventClock, final TimerSource uptimeClock, final EventStoreConfig settings, final SchemaManager store, final ValueProvider provider) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.settings = settings;
        this.store = store;
        this.provider = provider;
    }
}
