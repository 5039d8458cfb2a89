/*
 * A Binder callback interface whose methods report the results of remote calls. Every method
 * except one takes a Status first, often followed by a typed payload. The names are overloaded, so
 * the payload type picks which method is called. All methods return void, so results travel only
 * through these callbacks. Because it extends IInterface, an implementation can be passed between
 * processes through a Binder.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

public interface _emptyAnnotationMaps extends IInterface {
    void IconCompatParcelizer(Status status);

    void IconCompatParcelizer(Status status, String str);

    void IconCompatParcelizer(Status status, SerializerFactory serializerFactory);

    void IconCompatParcelizer(Status status, _inView _inview);

    void IconCompatParcelizer(Status status, buildWriter buildwriter);

    /**
     * The only callback that carries raw bytes.
     */
    void IconCompatParcelizer(Status status, byte[] bArr);

    /**
     * The one callback with neither a Status nor a payload.
     */
    void MediaBrowserCompatCustomActionResultReceiver();

    void MediaBrowserCompatCustomActionResultReceiver(Status status);

    void MediaBrowserCompatCustomActionResultReceiver(Status status, String str);

    void MediaBrowserCompatCustomActionResultReceiver(Status status, IteratorSerializer iteratorSerializer);

    void MediaBrowserCompatCustomActionResultReceiver(Status status, MapEntrySerializer mapEntrySerializer);

    void MediaBrowserCompatCustomActionResultReceiver(Status status, matchesUntyped matchesuntyped);

    void MediaBrowserCompatCustomActionResultReceiver(Status status, boolean z);

    void MediaBrowserCompatItemReceiver(Status status);

    void MediaBrowserCompatMediaItem(Status status);

    void MediaBrowserCompatSearchResultReceiver(Status status);

    void MediaDescriptionCompat(Status status);

    void MediaMetadataCompat(Status status);

    void MediaSessionCompatQueueItem(Status status);

    void MediaSessionCompatResultReceiverWrapper(Status status);

    void MediaSessionCompatToken(Status status);

    void RemoteActionCompatParcelizer(Status status);

    void RemoteActionCompatParcelizer(Status status, String str);

    void RemoteActionCompatParcelizer(Status status, FailingSerializer failingSerializer);

    void RemoteActionCompatParcelizer(Status status, PropertyBuilder propertyBuilder);

    void RemoteActionCompatParcelizer(Status status, boolean z);

    /**
     * Carries an array payload, unlike the single-object overloads around it.
     */
    void RemoteActionCompatParcelizer(Status status, serializerFor[] serializerforArr);

    /**
     * The only callback that delivers an Android Bundle with the status.
     */
    void onBundleResult(Status status, Bundle bundle);

    void read(Status status);

    /**
     * Carries a tap-and-pay RetrieveInAppPaymentCredentialResponse, a Play services type, as its
     * payload.
     */
    void read(Status status, RetrieveInAppPaymentCredentialResponse retrieveInAppPaymentCredentialResponse);

    void read(Status status, String str);

    void read(Status status, _withResolved _withresolved);

    void read(Status status, findAndAddKeySerializer findandaddkeyserializer);

    void read(Status status, findAndAddPrimarySerializer findandaddprimaryserializer);

    void read(Status status, boolean z);

    void write(Status status);

    void write(Status status, String str);

    void write(Status status, IndexedStringListSerializer indexedStringListSerializer);

    void write(Status status, _serializeDynamicContents _serializedynamiccontents);

    void write(Status status, findAndAddSecondarySerializer findandaddsecondaryserializer);

    void write(Status status, serializeContents serializecontents);

    void write(Status status, serializeContentsUsing serializecontentsusing);

    void write(Status status, withSerializer withserializer);

    void write(Status status, boolean z);
}
