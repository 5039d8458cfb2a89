/*
 * Applies a new consent state to a ConsentController: stores the state and its time, applies it,
 * and then notifies listeners of the change from the previous state when the CONSENT_UPDATE config
 * flag is on.
 */
package o;

final class SerializerTask implements Runnable {
    final ConsentController serializer;

    final ConsentState visibility;

    final long timestamp;

    final int index;

    final long id;

    final boolean flag;

    final ConsentState extraVisibility;

    @Override
    public final void run() {
        this.serializer.setConsentState(this.visibility);
        this.serializer.setConsentTime(this.timestamp, false);
        this.serializer.applyConsent(this.visibility, this.index, this.id, true, this.flag);
        FeatureFlags.load();
        // The notification gets both the new and the previous state, so listeners can compare
        // them.
        if (this.serializer.host.getConfig().isEnabled(null, AsPropertyTypeSerializer.CONSENT_UPDATE)) {
            this.serializer.notifyConsentChange(this.visibility, this.extraVisibility);
        }
    }

    SerializerTask(ConsentController serializer, ConsentState visibility, long j, int i, long j2, boolean z, ConsentState previousState) {
        this.serializer = serializer;
        this.visibility = visibility;
        this.timestamp = j;
        this.index = i;
        this.id = j2;
        this.flag = z;
        this.extraVisibility = previousState;
    }
}
