package core;

/**
 * Stand-in for the engine's clean-up after a platform view is disposed (no registry here serves the engine).
 */
public final class Cleanup {

    private Cleanup() {
    }

    /**
     * Runs after a known platform view is disposed. The platform views here hold no native
     * resources of their own, so nothing is left to free.
     */
    public static void run() {
    }
}
