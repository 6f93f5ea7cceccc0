package requests;

import messages.HttpRequest;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    public void url(String url) {
        builder.url(url);
    }

    /**
     * Sets the header, replacing any earlier value under that name.
     */
    public void header(String name, String value) {
        builder.header(name, value);
    }

    /**
     * The body must be null for GET and non-null for POST.
     */
    public void method(String method, RequestBody body) {
        builder.method(method, body);
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
