package cameraimpl;

/**
 * Observes a source of camera lists.
 */
public interface PresenceObserver {

    void onNewData(Object object);

    void onError(Throwable e);
}
