package io.flutter.embedding.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's embedder key responder (no registry here serves the engine):
 * pressingRecords maps each pressed physical key to its logical key.
 */
public final class KeyEmbedderResponder implements KeyboardManager.Responder
{
    public final Map<Long, Long> pressingRecords = new HashMap<>();
}
