/*
 * Generic abstract base whose nested listener receives one Status.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackBase<R extends StatusProvider>
{

    public static interface ResultListener
    {

        public abstract void onResult(Status status);
    }


}
