/*
 * A binder proxy that passes its remote binder, descriptor and version to ProxyBase.
 */
package remote;

import android.os.IBinder;

import binderbase.ProxyBase;

public final class RemoteServiceProxy extends ProxyBase {

    public RemoteServiceProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
