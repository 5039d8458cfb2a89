/*
 * Forwards events whose name passes the _addRawSuperTypes.write check to the held _interfaces
 * messenger as message code 3, in a Bundle holding the name, timestamp and original params.
 */
package o;

import android.os.Bundle;

final class ByteBufferBackedInputStream implements isFieldVisible {
    private _interfaces messenger;

    public ByteBufferBackedInputStream(_interfaces _interfacesVar) {
        this.messenger = _interfacesVar;
    }

    @Override // o.isFieldVisible
    public final void onEvent(String str, String str2, Bundle bundle, long timestampInMillis) {
        // An event with a null first argument is dropped before its name is checked.
        if (str == null) {
            return;
        }
        if ((_addRawSuperTypes.write(str2) ? (char) 3 : (char) 2) == 3) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", timestampInMillis);
            bundle2.putBundle("params", bundle);
            this.messenger.IconCompatParcelizer.onMessageTriggered(3, bundle2);
        }
    }
}
