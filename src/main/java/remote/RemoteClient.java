package remote;

import gms.ServiceClient;

/**
 * A client already connected: getService() hands on the proxy it was given.
 */
public final class RemoteClient implements ServiceClient {

    private final RemoteServiceProxy service;

    public RemoteClient(RemoteServiceProxy service) {
        this.service = service;
    }

    @Override
    public RemoteServiceProxy getService() {
        return service;
    }
}
