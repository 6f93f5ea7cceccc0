package emoji;

/**
 * The metadata of one emoji: its flatbuffer table, and in hasGlyphState the cached glyph check (0
 * not yet checked, 1 missing, 2 renderable).
 */
public final class EmojiMetadata {
    private final MetadataItem table;
    public int hasGlyphState;

    public EmojiMetadata(final MetadataItem table) {
        this.table = table;
    }

    public MetadataItem getMetadataItem() {
        return this.table;
    }
}
