package emoji;

/**
 * The emoji metadata repository that the glyph-checking (kind 23) SwitchableHelper keeps as primary.
 */
public final class MetadataRepository {
}
