package http;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A received response; the owner must {@link #close()} it.
 */
public final class HttpResponse {
    public final int code;
    public final HttpResponseBody body;
    private final Response response;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        ResponseBody responseBody = response.body();
        this.body = responseBody != null ? new HttpResponseBody(responseBody) : null;
    }

    /**
     * True for a 2xx status.
     */
    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public void close() {
        response.close();
    }
}
