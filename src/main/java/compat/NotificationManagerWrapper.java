/*
 * Looks up the platform NotificationManager once from the given context and keeps it in a final
 * field.
 */
package compat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerWrapper {
    public final NotificationManager notificationManager;

    public NotificationManagerWrapper(Context context) {
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }
}
