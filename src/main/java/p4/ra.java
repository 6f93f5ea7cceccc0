package p4;

/**
 * One instance per process, made on first use.
 */
public final class ra {
    private static ra instance;

    private ra() {
    }

    public static synchronized ra getInstance() {
        if (instance == null) {
            instance = new ra();
        }
        return instance;
    }
}
