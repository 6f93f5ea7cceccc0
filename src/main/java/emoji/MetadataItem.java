package emoji;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table of emoji metadata: position is its position in the buffer (little-endian),
 * whose signed int there points back to the table's vtable.
 */
public final class MetadataItem {
    public final int position;
    public final ByteBuffer buffer;

    public MetadataItem(final int position, final ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
    }

    /**
     * The offset of the field with the given vtable offset from the table start, or 0 when the
     * vtable is too short to hold it (the field is absent).
     */
    public int fieldOffset(final int vtableOffset) {
        final int vtable = this.position - this.buffer.getInt(this.position);
        return vtableOffset < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + vtableOffset) : 0;
    }
}
