package api;

/**
 * The settings of a client that keeps the defaults.
 */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();

    private ClientSettings() {
    }
}
