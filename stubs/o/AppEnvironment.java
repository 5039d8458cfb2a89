// Stand-in for a Firebase Analytics internal: the environment a measurement component runs in (its
// context, clock, log and worker scheduler), under the name the app carried it as. Called members
// only; no measurement runs here, so nothing in the app implements it yet.
package o;

import android.content.Context;

public interface AppEnvironment {
    Context getContext();

    Clock getClock();

    Log getLog();

    /** Checks that the component is set up before it runs work. */
    void ensureReady();

    Scheduler getScheduler();

    /** The component's clock. */
    interface Clock {
        long now();
    }

    /** The component's log and its error level. */
    interface Log {
        Entry error();

        interface Entry {
            void log(String message, Object value);
        }
    }

    /** The worker that runs the component's work. */
    interface Scheduler {
        void post(Runnable runnable);
    }
}
