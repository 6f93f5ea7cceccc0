package emojiview;

import android.text.Editable;
import android.text.TextWatcher;

import emoji.EmojiRegistry;

import widget.EditTextView;

/**
 * Watches the text of a view. While enabled and the emoji data is not loaded yet, an edit
 * registers initCallback with the registry so the view can be refreshed once the data arrives.
 */
public final class EmojiWatcher implements TextWatcher {

    private static final int LOADED = 1;

    public final EditTextView view;
    public boolean enabled = true;
    public InitCallback initCallback;

    public EmojiWatcher(EditTextView view) {
        this.view = view;
    }

    /**
     * Redraws the view when the state is loaded, so its text shows with the loaded glyphs; other
     * states leave it as is.
     */
    public static void updateView(EditTextView view, int loadState) {
        if (view != null && loadState == LOADED) {
            view.invalidate();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        EmojiRegistry registry = EmojiRegistry.get();
        if (!enabled || registry.getLoadState() == LOADED) {
            return;
        }
        if (initCallback == null) {
            initCallback = new InitCallback();
        }
        registry.lock.writeLock().lock();
        try {
            registry.callbacks.add(initCallback);
        } finally {
            registry.lock.writeLock().unlock();
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
