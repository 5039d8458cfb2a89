/*
 * Overrides the callbacks it declares from collectDefaultFromBundle so that each one throws
 * UnsupportedOperationException, and delivering a result that a subclass does not expect fails at
 * once. Most overloads are final, which leaves them unsupported for every subclass. A subclass can
 * accept only the overloads left non-final. For example, couldDeserialize overrides
 * MediaBrowserCompatCustomActionResultReceiver(Status, String) and forwards it to
 * StatusResults.setResultOrError. To support another callback, the final modifier on its overload
 * here has to be removed first, or the subclass override will not compile.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

/** Callback base in which every call is unsupported; subclasses override the calls they handle. */
public class couldSerialize extends collectDefaultFromBundle {
    /**
     * Final like most overloads here, so no subclass can handle this call and it always throws.
     */
    @Override
    public final void IconCompatParcelizer(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Non-final, so a subclass may override this String variant to accept the result instead of
     * throwing.
     */
    @Override
    public void IconCompatParcelizer(Status status, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void IconCompatParcelizer(Status status, SerializerFactory serializerFactory) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void IconCompatParcelizer(Status status, _inView _inview) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void IconCompatParcelizer(Status status, buildWriter buildwriter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void IconCompatParcelizer(Status status, byte[] bArr) {
        throw new UnsupportedOperationException();
    }

    /**
     * Non-final no-argument variant that subclasses may replace. An override must not call super,
     * because super throws.
     */
    @Override
    public void MediaBrowserCompatCustomActionResultReceiver() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Non-final. couldDeserialize overrides exactly this overload to hand the status and string on
     * to StatusResults.
     */
    @Override
    public void MediaBrowserCompatCustomActionResultReceiver(Status status, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Status status, IteratorSerializer iteratorSerializer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Status status, MapEntrySerializer mapEntrySerializer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Status status, matchesUntyped matchesuntyped) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaBrowserCompatItemReceiver(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaBrowserCompatMediaItem(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Left open for subclasses that need this status-only callback. Every other status-only
     * callback in this class is final.
     */
    @Override
    public void MediaBrowserCompatSearchResultReceiver(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaDescriptionCompat(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaMetadataCompat(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaSessionCompatQueueItem(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaSessionCompatResultReceiverWrapper(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void MediaSessionCompatToken(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Open String variant, like the ones for IconCompatParcelizer,
     * MediaBrowserCompatCustomActionResultReceiver and read. The String variant of write is final.
     */
    @Override
    public void RemoteActionCompatParcelizer(Status status, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Status status, FailingSerializer failingSerializer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Status status, PropertyBuilder propertyBuilder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void RemoteActionCompatParcelizer(Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    /**
     * Open, so a subclass can take the serializerFor[] result. The array reaches the override
     * exactly as delivered.
     */
    @Override
    public void RemoteActionCompatParcelizer(Status status, serializerFor[] serializerforArr) {
        throw new UnsupportedOperationException();
    }

    /**
     * onBundle is open, but the base gives no default handling of the Bundle, so an override that
     * calls super will throw.
     */
    @Override
    public void onBundle(Status status, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void read(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void read(Status status, RetrieveInAppPaymentCredentialResponse retrieveInAppPaymentCredentialResponse) {
        throw new UnsupportedOperationException();
    }

    /**
     * Open String variant of read that subclasses may override.
     */
    @Override
    public void read(Status status, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void read(Status status, _withResolved _withresolved) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void read(Status status, findAndAddKeySerializer findandaddkeyserializer) {
        throw new UnsupportedOperationException();
    }

    /**
     * Among the read overloads, only this one and the String variant are open to subclasses.
     */
    @Override
    public void read(Status status, findAndAddPrimarySerializer findandaddprimaryserializer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void read(Status status, boolean z) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(Status status, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(Status status, IndexedStringListSerializer indexedStringListSerializer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(Status status, _serializeDynamicContents _serializedynamiccontents) {
        throw new UnsupportedOperationException();
    }

    /**
     * Among the write overloads, only this one and the boolean variant can be overridden.
     */
    @Override
    public void write(Status status, findAndAddSecondarySerializer findandaddsecondaryserializer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(Status status, serializeContents serializecontents) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(Status status, serializeContentsUsing serializecontentsusing) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(Status status, withSerializer withserializer) {
        throw new UnsupportedOperationException();
    }

    /**
     * Open boolean variant of write. The boolean variants of
     * MediaBrowserCompatCustomActionResultReceiver, RemoteActionCompatParcelizer and read are
     * final.
     */
    @Override
    public void write(Status status, boolean z) {
        throw new UnsupportedOperationException();
    }
}
