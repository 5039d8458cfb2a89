package app;

import android.view.View;

public final class ActionClickListener
        implements View.OnClickListener {
    private ActionView actionView;
    private ActionData actionData;


    public ActionClickListener(ActionData actionData,
                               ActionView actionView) {
        this.actionData = actionData;
        this.actionView = actionView;
    }

    @Override
    public final void onClick(View view) {
        ActionView.onActionClick(actionData, actionView);
    }
}
