/*
 * Dialog button listener that runs a stored no-argument callback through FunctionRunner.invoke on
 * every click, whichever button was pressed.
 */
package app;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    private Function0 action;

    public DialogActionListener(Function0 action) {
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        FunctionRunner.invoke(this.action);
    }
}
