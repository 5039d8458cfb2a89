// Stand-in for Play services' status-to-exception mapper (carried under the name o.createMapDeserializer):
// turns a failed status into the exception a task fails with.
package o;

import com.google.android.gms.common.api.Status;

public interface createMapDeserializer {
    Exception read(Status status);
}
