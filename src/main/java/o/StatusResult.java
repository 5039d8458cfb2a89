/*
 * StatusException subtype that only passes its status to the parent.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends StatusException
{


    public StatusResult(Status status)
    {
        super(status);
    }
}
