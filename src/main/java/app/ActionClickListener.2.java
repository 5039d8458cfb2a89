package app;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

// Runs the optional action, then dismisses the dialog.
public final class ActionClickListener implements DialogInterface.OnClickListener {

    private Function0 action;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // If the action throws, dismiss is never reached.
        Function0 function = this.action;
        if (function != null) {
            function.invoke();
        }
        dialog.dismiss();
    }

    public ActionClickListener(Function0 action) {
        this.action = action;
    }
}
