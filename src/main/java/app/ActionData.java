package app;

/**
 * The data of an action that a click on an app.ActionView runs.
 */
public interface ActionData {
}
