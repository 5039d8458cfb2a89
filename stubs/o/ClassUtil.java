// Stand-in for a Firebase analytics connector handle that forwards chosen events, under the name
// the app carried it as (o.ClassUtil): the names of the events it was asked for and the listener its
// event callback (o.ByteBufferBackedOutputStream) tells of them.
package o;

import java.util.HashSet;
import java.util.Set;

public final class ClassUtil {
    public final Set<String> RemoteActionCompatParcelizer = new HashSet<>();
    public final AnalyticsConnectorListener read;

    public ClassUtil(AnalyticsConnectorListener listener) {
        this.read = listener;
    }
}
