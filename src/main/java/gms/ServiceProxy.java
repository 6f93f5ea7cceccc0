/*
 * Binder proxy for a remote service; its constructor passes the binder, descriptor and version
 * straight to ProxyBase.
 */
package gms;

import android.os.IBinder;

import binderbase.ProxyBase;

public final class ServiceProxy extends ProxyBase implements RemoteService {

    public ServiceProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
