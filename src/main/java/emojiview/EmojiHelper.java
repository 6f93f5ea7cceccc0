package emojiview;

import textview.HelperImpl;

import widget.EditTextView;

/**
 * Emoji support of one text view.
 */
public final class EmojiHelper {

    public final HelperImpl helper;

    public EmojiHelper(EditTextView view) {
        this.helper = new HelperImpl(view);
    }
}
