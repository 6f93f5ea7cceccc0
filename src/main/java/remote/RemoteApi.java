package remote;

/**
 * The API a RemoteRequest call is made for; the call itself keeps only the request.
 */
public final class RemoteApi {
}
