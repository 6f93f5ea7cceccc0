package api;

/**
 * The options of a client whose API takes none.
 */
public final class ClientOptionsDefaults {
    public static final ClientOptionsDefaults NO_OPTIONS = new ClientOptionsDefaults();

    private ClientOptionsDefaults() {
    }
}
