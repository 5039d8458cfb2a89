/*
 * Adapts two click sources to one class: a view click forwards the stored data and view to
 * ActionView.onActionClick, and a dialog button click runs an optional action. Each constructor
 * fills only the fields that one of these paths reads.
 */
package app;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener
        implements View.OnClickListener, DialogInterface.OnClickListener {
    private ActionView actionView;
    private ActionData actionData;
    private Function0 action;


    public ActionClickListener(ActionData actionData,
                               ActionView actionView) {
        this.actionData = actionData;
        this.actionView = actionView;
    }

    public ActionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // When the action-only constructor was used, both arguments passed here are null.
        ActionView.onActionClick(actionData, actionView);
    }

    // Runs the optional action, then dismisses the dialog.
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Function0 function = this.action;
        if (function != null) {
            function.invoke();
        }
        dialog.dismiss();
    }
}
