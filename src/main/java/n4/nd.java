package n4;

/**
 * The reflection accessor held by u6.c_2.a; the project reads it but calls none of its members.
 */
public final class nd
{
}
