/*
 * Wraps one OkHttpClient built from a ClientBuilder's settings; the constructor builds the client
 * once, and callers share it through the public field.
 */
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(ClientBuilder builder) {
        // Every timeout is read in milliseconds, and OkHttp treats 0 as no timeout.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .callTimeout(builder.callTimeoutMillis, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.retryOnConnectionFailure)
                .build();
    }
}
