package util;

import http.ContentType;

import okhttp3.RequestBody;

public final class RequestBodies {
    private RequestBodies() {}

    /**
     * The text encoded with the charset of the type (UTF-8 when it names none).
     */
    public static RequestBody create(String content, ContentType type) {
        return RequestBody.create(content, type.mediaType);
    }
}
