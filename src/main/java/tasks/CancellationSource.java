package tasks;

import android.os.CancellationSignal;

/**
 * Cancels the requests that were given this source.
 */
public final class CancellationSource {
    /** The platform signal that the requests listen to. */
    public final CancellationSignal signal = new CancellationSignal();
}
