package remote;

import android.os.Bundle;

import gms.ServiceRequest;

/**
 * A request answered through a callback binder; it goes over the wire as one bundle.
 */
public final class RemoteRequest extends ServiceRequest {

    public RemoteRequest(Bundle extras) {
        super(extras);
    }
}
