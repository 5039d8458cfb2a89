// Stand-in for Firebase measurement's event listener, under the name the app carried it as
// (o.isFieldVisible): it is told of each logged event (origin, name, parameters, time).
package o;

import android.os.Bundle;

public interface isFieldVisible {
    void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
