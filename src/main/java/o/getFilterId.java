/*
 * Adapts a setObjectIdWriter to the _deserializeWithNativeTypeId callback by forwarding the
 * message, code, error, data and headers to the writer's write method unchanged.
 */
package o;

import java.util.Map;

final class getFilterId implements _deserializeWithNativeTypeId {
    final setObjectIdWriter RemoteActionCompatParcelizer;

    getFilterId(setObjectIdWriter writer) {
        this.RemoteActionCompatParcelizer = writer;
    }

    @Override
    public final void RemoteActionCompatParcelizer(String message, int code, Throwable error, byte[] data,
                                                   Map headers) {
        this.RemoteActionCompatParcelizer.write(message, code, error, data, headers);
    }
}
