/*
 * Contract for components that handle intents and scheduled jobs, and report which ids they
 * support.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
    public void handleIntent(Intent intent);

    public boolean isSupported(int id);

    public void handleJob(JobParameters parameters, boolean reschedule);
}
