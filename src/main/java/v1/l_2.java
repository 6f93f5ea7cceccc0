package v1;

/**
 * The metadata of one emoji: its flatbuffer table, and in c the cached glyph check (0 not yet
 * checked, 1 missing, 2 renderable).
 */
public final class l_2 {
    private final i8.f table;
    public int c;

    public l_2(final i8.f table) {
        this.table = table;
    }

    public i8.f b() {
        return this.table;
    }
}
