/*
 * Runs a remote call on a client connection and reports any failure to the shared callback as an
 * exception, turning status reports into StatusException and passing other exceptions through
 * unchanged.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

abstract class StatusDelegate extends QueuedCall
{

    protected final ArraySerializerBase callback;

    public StatusDelegate(int i, ArraySerializerBase source)
    {
        super(i);
        callback = source;
    }

    protected abstract void dispatch(ClientConnection connection) throws RemoteException;

    /**
     * Left empty, so this call registers nothing with the registry.
     */
    @Override
    public void track(CallRegistry registry, boolean flag)
    {
    }

    @Override
    public final void reportStatus(Status status)
    {
        StatusException exception = new StatusException(status);
        callback.setException(exception);
    }

    @Override
    public final void reportException(Exception exception)
    {
        callback.setException(exception);
    }

    // Remote failures are reported as a status; a dead binder is reported and rethrown
    @Override
    public final void execute(ClientConnection connection)
        throws DeadObjectException
    {
        try
        {
            // Subclasses make the actual binder call here; on success the callback is not touched
            // here.
            dispatch(connection);
            return;
        }
        catch(DeadObjectException deadobjectexception)
        {
            reportStatus(RemoteErrors.toStatus(deadobjectexception));
            // Rethrown after reporting so the caller learns the connection is gone; other remote
            // errors stop here.
            throw deadobjectexception;
        }
        catch(RemoteException remoteexception)
        {
            reportStatus(RemoteErrors.toStatus(remoteexception));
        }
        catch(RuntimeException runtimeexception)
        {
            // Runtime failures skip status conversion and reach the callback as they are.
            callback.setException(runtimeexception);
        }
    }
}
