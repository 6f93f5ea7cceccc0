package app.binder;

import android.os.IBinder;

import binderbase.ProxyBase;

public final class BinderProxy extends ProxyBase {

    /**
     * Passes the binder, descriptor and version to ProxyBase unchanged.
     */
    public BinderProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
