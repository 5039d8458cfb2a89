package app;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for Play services' interface of the remote activity-event service (outside code, not
 * served), carried under this name: the calls that app.ActivityEventTask and app.SetValueTask make.
 */
interface ServiceAccess {
    void onActivityEvent(IObjectWrapper activity, long timestamp);

    void setValue(long value);

    /** The service seen through this interface; a missing service fails plainly. */
    static ServiceAccess of(Object service) {
        if (service == null) {
            throw new NullPointerException("null reference");
        }
        return (ServiceAccess) service;
    }
}
