/*
 * Masks a text field again when the wrapper reports event code 1 for a non-null field. It then
 * posts a task that detaches the owner's text watcher from that field.
 */
package o;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

final class PasswordInputListener implements _findPrimitive.IconCompatParcelizer {
    final unknownType owner;

    PasswordInputListener(unknownType unknowntype) {
        this.owner = unknowntype;
    }

    @Override // o._findPrimitive.IconCompatParcelizer
    public final void read(_findPrimitive _findprimitive, int i) {
        EditText editText = _findprimitive.MediaBrowserCompatItemReceiver;
        if (editText != null && i == 1) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Detaching is posted rather than done inline, so it runs later on the field's message
            // queue, after this callback has returned.
            editText.post(new RemoveTextWatcherTask(this, editText));
        }
    }
}
