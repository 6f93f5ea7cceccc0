package messaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import tasks.Task;

/**
 * Sends requests to a peer Messenger; the peer answers by sending a Message with the reply
 * Bundle as data to the request's replyTo.
 */
public final class MessengerIpcClient {
    private final Messenger peer;

    public MessengerIpcClient(final Messenger peer) {
        this.peer = peer;
    }

    /** Sends the request; the task completes on the main thread with the reply. */
    public Task send(final Bundle request) {
        final Task task = new Task();
        final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), message -> {
            task.complete(message.getData(), null);
            return true;
        }));
        final Message message = Message.obtain();
        message.setData(request);
        message.replyTo = replyTo;
        try {
            this.peer.send(message);
        }
        catch (final RemoteException ex) {
            task.complete(null, ex);
        }
        return task;
    }
}
