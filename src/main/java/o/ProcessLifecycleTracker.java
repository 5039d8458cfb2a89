/*
 * Process-wide singleton that turns per-activity resume and pause callbacks into one
 * application-level RESUMED or PAUSED state on its registry. It counts resumed activities. The
 * first resume after the count was zero dispatches RESUMED, and falling back to zero dispatches
 * PAUSED.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class ProcessLifecycleTracker implements AppLifecycleOwner {
    private static ProcessLifecycleTracker instance;
    final AppLifecycleRegistry registry;
    /**
     * Starts true so the very first resume dispatches. It is cleared after RESUMED is sent and set
     * again when the count reaches zero.
     */
    boolean shouldDispatchResume = true;
    int startedCount = 0;

    private ProcessLifecycleTracker(Context context) {
        final ProcessLifecycleTracker processLifecycleTracker = this;
        this.registry = new AppLifecycleRegistry(this);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            public final void onActivityResumed(Activity activity) {
                processLifecycleTracker.startedCount++;
                // Example: activity A resumes, count goes 0→1 and RESUMED is sent; switching to B
                // pauses A (1→0, PAUSED), then B resumes (0→1, RESUMED again).
                if (processLifecycleTracker.startedCount == 1 && processLifecycleTracker.shouldDispatchResume) {
                    processLifecycleTracker.registry.setState(LifecycleState.RESUMED);
                    processLifecycleTracker.shouldDispatchResume = false;
                }
            }

            public final void onActivityPaused(Activity activity) {
                // Keeps the count from going negative when a pause arrives without a matching
                // counted resume.
                if (processLifecycleTracker.startedCount > 0) {
                    processLifecycleTracker.startedCount--;
                }
                if (processLifecycleTracker.startedCount == 0) {
                    processLifecycleTracker.shouldDispatchResume = true;
                    processLifecycleTracker.registry.setState(LifecycleState.PAUSED);
                }
            }
        });
    }

    public final void reset() {
        // Clears only the static reference, so the next getInstance builds a new tracker and
        // registers another set of callbacks.
        instance = null;
    }

    public static AppLifecycleOwner getInstance(Context context) {
        ProcessLifecycleTracker current;
        // The class lock makes check-and-create atomic, so concurrent callers share one instance.
        synchronized (ProcessLifecycleTracker.class) {
            if (instance == null) {
                // Callbacks can be registered only on an Application, so any other application
                // context fails at once.
                if (context.getApplicationContext() instanceof Application) {
                    instance = new ProcessLifecycleTracker(context);
                } else {
                    throw new IllegalStateException("Not able to monitor application state. The context is not of type " + " Application");
                }
            }
            current = instance;
        }
        return current;
    }

    public final BottomSheetBehavior getLifecycle() {
        return this.registry;
    }
}
