package o3;

/**
 * An event store: event and uptime clocks, its settings, the resolved store and a provider that
 * is resolved only when it is needed.
 */
public final class f {
    private final sources.TimeSource eventClock;
    private final timers.TimerSource uptimeClock;
    private final a_2 settings;
    private final h_2 store;
    private final inject.ValueProvider provider;

    public f(final sources.TimeSource eventClock, final timers.TimerSource uptimeClock, final a_2 settings, final h_2 store, final inject.ValueProvider provider) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.settings = settings;
        this.store = store;
        this.provider = provider;
    }
}
