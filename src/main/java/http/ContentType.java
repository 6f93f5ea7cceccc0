/*
 * Wraps an OkHttp MediaType in a final field.
 */
package http;

import okhttp3.MediaType;

public final class ContentType {
    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
