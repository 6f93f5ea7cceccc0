package app.binder;

import gms.ServiceClient;

/**
 * A client already connected: getService() hands on the proxy it was given.
 */
public final class BinderClient implements ServiceClient {

    private final BinderProxy service;

    public BinderClient(BinderProxy service) {
        this.service = service;
    }

    @Override
    public BinderProxy getService() {
        return service;
    }
}
