package app.context;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    /**
     * Stores the given context as is; a null context is kept without any check.
     */
    public ContextHolder(Context context) {
        this.context = context;
    }
}
