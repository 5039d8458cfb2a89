/*
 * Dialog click listener that ignores the dialog and button and, on every click, passes its stored
 * callback to app.FunctionRunner.invoke.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class WriteCallClickListener implements DialogInterface.OnClickListener {
    private Function0 callback;

    public WriteCallClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        app.FunctionRunner.invoke(this.callback);
    }
}
