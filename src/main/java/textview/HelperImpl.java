package textview;

import emojiview.EmojiWatcher;

import widget.EditTextView;

/**
 * Puts an emoji watcher on the view's text.
 */
public final class HelperImpl {

    public final EmojiWatcher watcher;

    public HelperImpl(EditTextView view) {
        this.watcher = new EmojiWatcher(view);
        view.addTextChangedListener(watcher);
    }
}
