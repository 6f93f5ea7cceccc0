package emoji;

import emojiview.InitCallback;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for the emoji library's process-wide registry (no registry here serves it; no emoji data loads).
 * The process-wide emoji state: the load state and the callbacks waiting for the emoji data.
 * callbacks is guarded by lock.
 */
public final class EmojiRegistry {

    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<InitCallback> callbacks = new LinkedHashSet<>();
    // 0 while loading, 1 once loaded; no emoji data source is configured here, so it stays 0.
    private int loadState;

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
