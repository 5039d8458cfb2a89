/*
 * Declares one accessor for anything that reports a Status.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface StatusProvider
{

    public abstract Status getStatus();
}
