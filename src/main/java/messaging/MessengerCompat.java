package messaging;

import android.os.IBinder;

/**
 * A peer that speaks com.google.android.gms.iid.IMessengerCompat over its binder.
 */
public final class MessengerCompat {
    private final IBinder binder;

    public MessengerCompat(final IBinder binder) {
        this.binder = binder;
    }
}
