/*
 * Editor-action listener that passes the text view and action id to the handler's static method
 * and returns its consumed flag. The key event is dropped.
 */
package app;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionForwarder implements TextView.OnEditorActionListener {
    private EditorActionHandler handler;

    public EditorActionForwarder(EditorActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return EditorActionHandler.onEditorAction(this.handler, textView, actionId);
    }
}
