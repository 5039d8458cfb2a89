// Stand-in for Google Play services' status callback (carried under this name): the location service
// answers a call with a result that carries its status, or drops the call.
package o;

import app.StatusResult;

public abstract class StatusCallbackStub {
    public abstract void onResult(StatusResult result);

    public abstract void onCleared();
}
