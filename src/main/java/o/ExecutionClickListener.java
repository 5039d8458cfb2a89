/*
 * Turns a view click into a call to the static RemoteActionCompatParcelizer of
 * AutoValue_CrashlyticsReport_Session_Event_Application_Execution1, passing the execution and
 * callback captured at construction; nothing is read from the clicked view.
 */
package o;

import android.view.View;

public final class ExecutionClickListener implements View.OnClickListener {
    private AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 execution;
    private shouldAllowAlphaCharacters callback;

    public ExecutionClickListener(AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 execution,
                           shouldAllowAlphaCharacters callback) {
        this.execution = execution;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution1.RemoteActionCompatParcelizer(execution, callback);
    }
}
