/*
 * A remote call that starts the stored service request on a client's service interface. It passes
 * an ActivityCallback built from the stored activity and request code. The same request, activity
 * and code are used on every accept.
 */
package app;

import android.app.Activity;

public final class StartActivityCall implements RemoteCall {
    public final ServiceRequest request;
    public final Activity activity;
    public final int requestCode;

    @Override  // app.RemoteCall
    public final void accept(Object client, Object source) {
        ServiceRequest request = this.request;
        Activity activity = this.activity;
        int requestCode = this.requestCode;
        // If the client or source has another type, the cast throws ClassCastException, as it does
        // if getService() does not return a ServiceInterface.
        ServiceClient serviceClient = (ServiceClient) client;
        CompletionSource completionSource = (CompletionSource) source;
        int code = CallState.code;
        ((ServiceInterface) serviceClient.getService()).start(request, new ActivityCallback(activity, requestCode));
    }

    public StartActivityCall(ServiceRequest request, Activity activity, int requestCode) {
        this.request = request;
        this.activity = activity;
        this.requestCode = requestCode;
    }
}
