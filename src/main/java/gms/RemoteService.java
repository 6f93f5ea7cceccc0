package gms;

/**
 * A service reached over binder.
 */
public interface RemoteService {
}
