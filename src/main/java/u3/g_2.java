package u3;

import android.os.IBinder;

/**
 * A peer that speaks com.google.android.gms.iid.IMessengerCompat over its binder.
 */
public final class g_2 {
    private final IBinder binder;

    public g_2(final IBinder binder) {
        this.binder = binder;
    }
}
