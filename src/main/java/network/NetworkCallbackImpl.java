package network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.nortalor.suivi_client_app.NativeTrackingService;

import java.util.concurrent.RejectedExecutionException;

/**
 * The tracking service's default-network callback: when a network becomes available, the
 * queued positions are sent on the service's position executor.
 */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    private final NativeTrackingService service;

    /**
     * @param kind the callback's role; 1, the tracking service's, is the only one
     */
    public NetworkCallbackImpl(int kind, NativeTrackingService service) {
        this.service = service;
    }

    @Override
    public void onAvailable(Network network) {
        try {
            service.positionSendExecutor.execute(service::uploadPositions);
        } catch (RejectedExecutionException ignored) {
            // The service is destroyed.
        }
    }
}
