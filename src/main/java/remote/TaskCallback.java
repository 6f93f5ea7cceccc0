package remote;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import tasks.TaskSource;

/**
 * The binder a remote service answers on. Transaction 1 carries a status code (0 for success)
 * and a message; it completes the task with null or with an exception naming the status. Later
 * answers leave the task unchanged.
 */
public final class TaskCallback extends Binder {

    private final TaskSource source;

    /**
     * Kind 0, the only one the calls use, answers with no value.
     */
    public TaskCallback(int kind, TaskSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        String message = data.readString();
        if (status == 0) {
            source.trySetResult(null);
        } else {
            source.trySetException(new Exception("Status " + status + ": " + message));
        }
        return true;
    }
}
