package http;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class HttpResponseBody {
    private final ResponseBody body;

    public HttpResponseBody(ResponseBody body) {
        this.body = body;
    }

    /**
     * Reads the whole body, decoded with its charset (UTF-8 by default). It can be read once.
     */
    public String string() throws IOException {
        return body.string();
    }
}
