package app.camera.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The responder that tracks pressed keys: W maps each pressed physical key to its logical key.
 */
public final class b0_2 implements d0_2
{
    public final Map<Long, Long> W = new HashMap<>();
}
