/*
 * Issues a request on behalf of an activity when invoked with a client. The client is cast to
 * ServiceClient, and its service is cast to RequestService. The stored request code and name are
 * passed to request together with a new ActivityCallback built from the activity and index.
 */
package common;

import android.app.Activity;

import o.ServiceClient;

public final class ActivityRequestCall implements ClientCall {
    public final int requestCode;
    public final String name;
    public final Activity activity;
    public final int index;

    @Override
    public final void accept(Object clientObject, Object resultObject) {
        int requestCode = this.requestCode;
        String name = this.name;
        Activity activity = this.activity;
        int index = this.index;
        // A client that is not a ServiceClient fails here with ClassCastException before any
        // request is sent, and a non-null result that is not a ResultHolder fails on the next
        // cast.
        ServiceClient client = (ServiceClient) clientObject;
        ResultHolder result = (ResultHolder) resultObject;
        int apiCode = ClientConstants.API_CODE;
        ((RequestService) client.getService()).request(requestCode, name, new ActivityCallback(activity, index));
    }

    public ActivityRequestCall(int requestCode, String name, Activity activity, int index) {
        this.requestCode = requestCode;
        this.name = name;
        this.activity = activity;
        this.index = index;
    }
}
