package app;

/**
 * A view that runs an action when it is clicked; app.ActionClickListener hands it the action's data.
 */
public interface ActionView {
    void onActionClick(ActionData actionData);

    static void onActionClick(ActionData actionData, ActionView actionView) {
        actionView.onActionClick(actionData);
    }
}
