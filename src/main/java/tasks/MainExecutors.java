package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutors {
    /** Posts each command to the main looper, even when called on the main thread. */
    public static final Executor MAIN_THREAD =
            command -> new Handler(Looper.getMainLooper()).post(command);
}
