package http;

/**
 * Settings of an {@link HttpClient}; timeouts in milliseconds, 0 meaning none.
 */
public final class ClientBuilder {
    public long connectTimeoutMillis = 10_000L;
    public long readTimeoutMillis = 10_000L;
    public long writeTimeoutMillis = 10_000L;
    public long callTimeoutMillis;
    public boolean retryOnConnectionFailure = true;
}
