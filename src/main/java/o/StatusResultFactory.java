package o;

import com.google.android.gms.common.api.Status;

public final class StatusResultFactory
    implements ExceptionFactory
{



    // A status that carries a resolution becomes a StatusResult
    @Override
    public final Exception toException(Status status)
    {
        // Any non-null value selects the subtype; the field's contents are not inspected.
        if(status.MediaBrowserCompatItemReceiver != null)
        {
            return new StatusResult(status);
        } else
        {
            return new StatusException(status);
        }
    }
}
