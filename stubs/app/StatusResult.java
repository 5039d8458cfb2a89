// Stand-in for Google Play services' Result: a call's answer that carries its Status.
package app;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
