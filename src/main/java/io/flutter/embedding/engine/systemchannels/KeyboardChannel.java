package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.android.KeyboardManager;

/**
 * Stand-in for the Flutter engine's keyboard channel (no registry here serves the engine): its
 * keyboard manager, null until one is set.
 */
public final class KeyboardChannel
{
    public KeyboardManager keyboardManager;
}
