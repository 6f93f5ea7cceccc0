package r6;

/**
 * Stands for a type that cannot be created: constructing throws the message. The kind only tells
 * which check failed; every kind behaves the same.
 */
public final class c_2 implements q_2
{
    private final String message;

    public c_2(final String message, final int kind) {
        this.message = message;
    }

    @Override
    public Object a() {
        throw new IllegalStateException(this.message);
    }
}
