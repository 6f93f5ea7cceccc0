package u3;

/**
 * Y hands on the reply of a re-sent request, or its failure.
 */
public final class d_2 implements w4.c_2 {
    public static final d_2 Y = new d_2();

    private d_2() {
    }

    @Override
    public Object then(final w4.k task) {
        return task.f();
    }
}
