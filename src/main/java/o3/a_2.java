package o3;

/**
 * Event store settings; f holds the defaults.
 */
public final class a_2 {
    public static final a_2 f = new a_2();

    private a_2() {
    }
}
