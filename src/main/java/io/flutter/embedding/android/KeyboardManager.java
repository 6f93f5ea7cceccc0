package io.flutter.embedding.android;

/**
 * Stand-in for the Flutter engine's keyboard manager (no registry here serves the engine): its key
 * event responders.
 */
public final class KeyboardManager
{
    public Responder[] responders;

    /**
     * A key event responder of the keyboard manager.
     */
    public interface Responder
    {
    }
}
