package core;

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
