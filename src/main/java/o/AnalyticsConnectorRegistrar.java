/*
 * Dialog click listener that runs its stored Function0 through app.FunctionRunner.invoke on every
 * click, ignoring which button index arrives.
 */
package o;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class AnalyticsConnectorRegistrar implements DialogInterface.OnClickListener {
    private Function0 callback;

    public AnalyticsConnectorRegistrar(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        app.FunctionRunner.invoke(this.callback);
    }
}
