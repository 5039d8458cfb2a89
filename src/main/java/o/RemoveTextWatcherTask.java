/*
 * Runnable that, when run, removes the owning unknownType's text watcher from the EditText given
 * at construction.
 */
package o;

import android.widget.EditText;

final class RemoveTextWatcherTask implements Runnable {
    private EditText text;
    private PasswordInputListener outer;

    RemoveTextWatcherTask(PasswordInputListener listener, EditText editText) {
        this.outer = listener;
        this.text = editText;
    }

    @Override
    public final void run() {
        this.text.removeTextChangedListener(this.outer.owner.watcher);
    }
}
