// Stand-in for the Play-services measurement SDK's service core (not served), under the name the
// app's copies reach it by (o.ConsentUpdateTask, through NodeCursorRootCursor.getManager): the
// worker-thread check, the logger, and the consent each app package has stored.
package o;

interface DataManager {
    Scheduler getScheduler();

    void ensureInitialized();

    MeasurementLogger getLog();

    /** The consent stored for the package. */
    ConsentState getConsent(String packageName);

    void setConsent(String packageName, ConsentState consent);

    /** Told when an app's consent changed from the stored one. */
    void onConsentChanged(AppInfo app);

    /** The measurement worker: its thread is the one the core's work must run on. */
    interface Scheduler {
        void checkOnWorkerThread();
    }
}
