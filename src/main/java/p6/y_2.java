package p6;

/**
 * What a reflection access filter allows for a type. INDECISIVE leaves the choice to the next
 * filter; BLOCK_INACCESSIBLE allows only members that are accessible as they are; BLOCK_ALL
 * also requires them to be public.
 */
public enum y_2
{
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
