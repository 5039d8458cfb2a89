// Stand-in for Play services' Result (not served), under the name the app carried it as: the result of a
// call, with the status it ended in.
package app;

import com.google.android.gms.common.api.Status;

public interface CallResult {
    Status getStatus();
}
