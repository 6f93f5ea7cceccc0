package util;

import http.ContentType;

import okhttp3.MediaType;

public final class ContentTypes {
    private ContentTypes() {}

    /**
     * Parses a media type such as "application/json; charset=utf-8"; a malformed one throws
     * IllegalArgumentException.
     */
    public static ContentType parse(String value) {
        return new ContentType(MediaType.get(value));
    }
}
