package calls;

import http.HttpClient;
import http.HttpResponse;

import java.io.IOException;
import java.io.UncheckedIOException;

import messages.HttpRequest;

public final class HttpCall {
    private final HttpClient client;
    private final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    /**
     * Runs the exchange on the calling thread. A failed exchange (no connection, timeout)
     * throws {@link UncheckedIOException}; any received status is returned.
     */
    public HttpResponse execute() {
        try {
            return new HttpResponse(client.client.newCall(request.request).execute());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
