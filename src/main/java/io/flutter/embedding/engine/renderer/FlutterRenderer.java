package io.flutter.embedding.engine.renderer;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Flutter engine's renderer (the engine is the host's; no registry here serves it).
 * The renderer: keeps the listeners told when Flutter UI is displayed.
 */
public class FlutterRenderer {

    private final Set<Runnable> listeners = new LinkedHashSet<>();

    /**
     * Adds a listener; adding it twice keeps one entry.
     */
    public void addIsDisplayingFlutterUiListener(Runnable listener) {
        listeners.add(listener);
    }

    /**
     * Removes a listener; an unknown one is ignored.
     */
    public void removeIsDisplayingFlutterUiListener(Runnable listener) {
        listeners.remove(listener);
    }
}
