package emojiview;

/**
 * Stands for one watcher waiting in the registry for the emoji data.
 */
public final class InitCallback {
}
