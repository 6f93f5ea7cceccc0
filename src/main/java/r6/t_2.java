package r6;

import java.lang.reflect.AccessibleObject;

/**
 * Tells whether reflection may use a member as it is, without making it accessible.
 */
public final class t_2
{
    public static final t_2 a = new t_2();

    /**
     * target is the instance the member is used on, null for a constructor or a static member.
     */
    public boolean a(final Object target, final AccessibleObject member) {
        return member.canAccess(target);
    }
}
