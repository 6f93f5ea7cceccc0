package u3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Sends requests to a peer Messenger; the peer answers by sending a Message with the reply
 * Bundle as data to the request's replyTo.
 */
public final class b_2 {
    private final Messenger peer;

    public b_2(final Messenger peer) {
        this.peer = peer;
    }

    /** Sends the request; the task completes on the main thread with the reply. */
    public w4.k a(final Bundle request) {
        final w4.k task = new w4.k();
        final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), message -> {
            task.a(message.getData(), null);
            return true;
        }));
        final Message message = Message.obtain();
        message.setData(request);
        message.replyTo = replyTo;
        try {
            this.peer.send(message);
        }
        catch (final RemoteException ex) {
            task.a(null, ex);
        }
        return task;
    }
}
