/*
 * Handles only the two-argument MediaBrowserCompatCustomActionResultReceiver call by passing its
 * status and string, with the stored serializer, to StatusResults.setResultOrError. The other
 * calls declared in couldSerialize still throw.
 */
package o;

import com.google.android.gms.common.api.Status;

final class couldDeserialize extends couldSerialize {
    final ArraySerializerBase serializer;

    couldDeserialize(findReferenceName findreferencename, ArraySerializerBase arraySerializerBase) {
        super();
        this.serializer = arraySerializerBase;
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(Status status, String str) {
        StatusResults.setResultOrError(status, str, this.serializer);
    }
}
