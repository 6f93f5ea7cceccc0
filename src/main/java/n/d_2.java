package n;

/**
 * The keyboard channel's state: W is the keyboard manager (an a0.i_2), null until one is set.
 */
public final class d_2
{
    public Object W;
}
