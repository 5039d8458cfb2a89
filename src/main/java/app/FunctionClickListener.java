/*
 * Adapts a Kotlin no-argument function into a dialog click listener that runs it through
 * FunctionRunner on every click, whichever button was pressed.
 */
package app;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener
implements DialogInterface.OnClickListener {
    private Function0 callback;

    public FunctionClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        FunctionRunner.invoke(this.callback);
    }
}
