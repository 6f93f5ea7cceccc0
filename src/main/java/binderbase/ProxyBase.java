package binderbase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: sends transactions to the remote binder under its
 * descriptor.
 */
public class ProxyBase {

    public final IBinder remote;
    public final String descriptor;

    /**
     * The version names the interface revision the caller expects; the transactions here do not
     * send it.
     */
    public ProxyBase(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Returns a new parcel that already holds the interface token.
     */
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the parcel without waiting for a reply, then recycles it.
     */
    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
