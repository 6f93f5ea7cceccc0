package n;

import streamspec.SupportedOutputSizesSorter;

/**
 * The keyboard channel's state: W is the keyboard manager (an SupportedOutputSizesSorter), null until one is set.
 */
public final class d_2
{
    public Object W;
}
