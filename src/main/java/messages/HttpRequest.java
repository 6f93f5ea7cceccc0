/*
 * Carries one OkHttp Request in a public final field.
 */
package messages;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }
}
