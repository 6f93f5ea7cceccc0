package o3;

import inject.ValueProvider;
import sources.TimeSource;
import timers.TimerSource;

/**
 * An event store: event and uptime clocks, its settings, the resolved store and a provider that
 * is resolved only when it is needed.
 */
public final class f {
    private final TimeSource eventClock;
    private final TimerSource uptimeClock;
    private final a_2 settings;
    private final h_2 store;
    private final ValueProvider provider;

    public f(final TimeSource eventClock, final TimerSource uptimeClock, final a_2 settings, final h_2 store, final ValueProvider provider) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.settings = settings;
        this.store = store;
        this.provider = provider;
    }
}
