// Stand-in for a library's session with a remote service (declared nowhere in the tree), under the name
// the app carried it as (o.RemoteSession): the bound service (null until one is bound), the request and
// options a call sends, the result the call gave, and the dispatcher that hands the callback on once
// the result is stored (o.RunnableTask makes the call). It keeps what is set on it.
package o;

import android.os.RemoteException;

public class RemoteSession {
    public Service service;
    public Object request;
    public Object options;
    public Object result;
    public Dispatcher dispatcher;
    public Object callback;

    /** The remote service: answers a request with its options. */
    public interface Service {
        Object call(Object request, Object options) throws RemoteException;
    }

    /** Hands a session's callback on (to the thread that runs it). */
    public interface Dispatcher {
        void dispatch(Object callback);
    }
}
