package o;

/**
 * An element that runs an AE action when its view is clicked (under a borrowed name);
 * o.ExecutionClickListener hands it the action it captured.
 */
public interface AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 {
    void RemoteActionCompatParcelizer(shouldAllowAlphaCharacters action);

    /** Runs the action on the given element, as the click listener calls it. */
    static void RemoteActionCompatParcelizer(AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 execution,
                                             shouldAllowAlphaCharacters action) {
        execution.RemoteActionCompatParcelizer(action);
    }
}
