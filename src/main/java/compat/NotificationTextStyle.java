package compat;

/**
 * The expanded text of a notification.
 */
public final class NotificationTextStyle {
    public CharSequence bigText;

    /**
     * @param kind the style kind; 0, big text, is the only one
     */
    public NotificationTextStyle(int kind) {}
}
