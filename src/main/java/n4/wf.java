package n4;

/**
 * One instance per process, made on first use.
 */
public final class wf {
    private static wf instance;

    private wf() {
    }

    public static synchronized wf getInstance() {
        if (instance == null) {
            instance = new wf();
        }
        return instance;
    }
}
