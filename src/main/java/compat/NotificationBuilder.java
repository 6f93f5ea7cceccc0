/*
 * Gathers a notification's fields in public members, then build() copies them into a platform
 * Notification.Builder for the channel fixed at construction. The notification field only holds
 * the small icon and the flags: setFlag edits those flags, and build() merges them into the built
 * result after the platform builder has set its own. When a style has been set, build() turns its
 * bigText into a big-text style.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Collects a notification's content; {@link #build()} makes it on the given channel.
 * {@code notification} holds the small icon ({@code icon}) and the flags.
 */
public final class NotificationBuilder {
    /**
     * 5 * 1024 gives the 5120-character cap, so a 6000-character text keeps characters 0 to 5119.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public int priority;
    public int visibility;
    public PendingIntent contentIntent;
    private final Context context;
    private final String channelId;
    private NotificationTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Caps a text at 5120 characters; null stays null.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            // Clearing ANDs with the complement, so only the mask's bits change: flags 0b1011 with
            // mask 0b0010 become 0b1001.
            notification.flags &= ~mask;
        }
    }

    public void setStyle(NotificationTextStyle style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setCategory(category)
                .setPriority(priority)
                .setVisibility(visibility)
                .setContentIntent(contentIntent);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        Notification built = builder.build();
        // OR keeps the flags the platform builder set and adds those set through setFlag, so flags
        // can be added here but never cleared from the result.
        built.flags |= notification.flags;
        return built;
    }
}
