package app;

import android.widget.TextView;

/**
 * Handles the editor action of a text field (EditorActionForwarder hands it on).
 */
public interface EditorActionHandler {
    boolean onEditorAction(TextView textView, int actionId);

    static boolean onEditorAction(EditorActionHandler handler, TextView textView, int actionId) {
        return handler.onEditorAction(textView, actionId);
    }
}
