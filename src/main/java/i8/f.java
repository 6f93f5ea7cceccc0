package i8;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table: V is its position in the buffer Y (little-endian), whose signed int there
 * points back to the table's vtable.
 */
public final class f {
    public final int V;
    public final Object Y;

    public f(final int V, final ByteBuffer Y) {
        this.V = V;
        this.Y = Y;
    }

    /**
     * The offset of the field with the given vtable offset from the table start, or 0 when the
     * vtable is too short to hold it (the field is absent).
     */
    public int a(final int vtableOffset) {
        final ByteBuffer buffer = (ByteBuffer)this.Y;
        final int vtable = this.V - buffer.getInt(this.V);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
