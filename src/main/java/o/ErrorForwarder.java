/*
 * Adapts a five-argument callback into `setObjectIdWriter.write`. It forwards the code, error and
 * body with the name fixed at construction, and drops the key and map.
 */
package o;

import java.util.Map;

final class ErrorForwarder implements _deserializeWithNativeTypeId {
    final String name;
    final setObjectIdWriter writer;

    @Override // o._deserializeWithNativeTypeId
    public final void RemoteActionCompatParcelizer(String key, int code, Throwable error, byte[] body, Map map) {
        this.writer.write(code, error, body, this.name);
    }

    ErrorForwarder(setObjectIdWriter writer, String name) {
        this.writer = writer;
        this.name = name;
    }
}
