package constructors;

import com.google.gson.internal.ObjectConstructor;

/**
 * Stands for a type that cannot be created: constructing throws the message. The kind only tells
 * which check failed; every kind behaves the same.
 */
public final class FailingConstructor implements ObjectConstructor
{
    private final String message;

    public FailingConstructor(final String message, final int kind) {
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new IllegalStateException(this.message);
    }
}
