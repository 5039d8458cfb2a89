/*
 * Stores a package's consent setting through the owner's DataManager on the worker thread, and
 * calls the change hook only when the parsed value differs from the stored one.
 */
package o;

final class ConsentUpdateTask implements Runnable {
    final NodeCursorRootCursor owner;
    final AppInfo data;

    @Override
    public final void run() {
        NodeCursorRootCursor.getManager(this.owner).prepare();
        DataManager tracker = NodeCursorRootCursor.getManager(this.owner);
        AppInfo event = this.data;
        tracker.getScheduler().checkOnWorkerThread();
        tracker.ensureInitialized();
        Checks.checkNotEmpty(event.packageName);
        ConsentState consent = ConsentState.parse(event.consentSetting);
        // Read before setConsent so the old value is still there for the comparison below.
        ConsentState storedConsent = tracker.getConsent(event.packageName);
        tracker.getLog().verbose().log("Setting consent, package, consent", event.packageName, consent);
        tracker.setConsent(event.packageName, consent);
        if (consent.differsFrom(storedConsent)) {
            tracker.onConsentChanged(event);
        }
    }

    ConsentUpdateTask(NodeCursorRootCursor owner, AppInfo data) {
        this.owner = owner;
        this.data = data;
    }
}
