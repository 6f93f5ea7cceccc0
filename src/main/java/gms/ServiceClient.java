package gms;

import binderbase.ProxyBase;

/**
 * A client connected to a remote service.
 */
public interface ServiceClient {

    ProxyBase getService();
}
