package emojiview;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import app.camera.internal.SwitchableHelper;

/**
 * Wraps a key listener so that delete and forward delete remove a whole emoji span at the
 * cursor; every other key, and a delete that touches no span, goes to the wrapped listener.
 */
public final class WrappingKeyListener implements KeyListener {

    private final KeyListener delegate;

    public WrappingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean deleted = (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL)
                && SwitchableHelper.deleteSpanAtCursor(text, event, keyCode == KeyEvent.KEYCODE_FORWARD_DEL);
        if (deleted) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
            return true;
        }
        return delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return delegate.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }
}
