/*
 * Forwards an event only if its name is in util's RemoteActionCompatParcelizer collection, sending
 * the name converted by _addRawSuperTypes.IconCompatParcelizer under "events" as message code 2
 * through util.read.
 */
package o;

import android.os.Bundle;

final class ByteBufferBackedOutputStream implements isFieldVisible {
    private ClassUtil util;

    @Override // o.isFieldVisible
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        if (!util.RemoteActionCompatParcelizer.contains(str2)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("events", _addRawSuperTypes.IconCompatParcelizer(str2));
        util.read.onMessageTriggered(2, bundle2);
    }

    public ByteBufferBackedOutputStream(ClassUtil classUtil) {
        this.util = classUtil;
    }
}
