// Stand-in for the camera library's wait for a session update (CameraX, carried under this name): its
// future completes with the first capture result of the session whose session-update id (the
// request's tag, or its "CameraControlSessionUpdateId" entry when the tag is a map) has reached the
// update's id.
package app;

import android.hardware.camera2.TotalCaptureResult;

final class UpdateResolver implements FutureAdapter.Producer {
    static final String SESSION_UPDATE_ID = "CameraControlSessionUpdateId";

    private final CameraControl control;
    private final long sequenceId;

    UpdateResolver(CameraControl control, long sequenceId) {
        this.control = control;
        this.sequenceId = sequenceId;
    }

    @Override
    public Object attach(FutureAdapter.Completion completion) {
        CameraControl.ResultListener listener = new CameraControl.ResultListener() {
            @Override
            public boolean onCaptureResult(TotalCaptureResult result) {
                Object tag = result.getRequest().getTag();
                Long id = null;
                if (tag instanceof Long) {
                    id = (Long) tag;
                } else if (tag instanceof java.util.Map) {
                    Object value = ((java.util.Map<?, ?>) tag).get(SESSION_UPDATE_ID);
                    if (value instanceof Long) {
                        id = (Long) value;
                    }
                }
                if (id != null && id >= sequenceId) {
                    completion.set(null);
                    return true;
                }
                return false;
            }
        };
        synchronized (control.sessionCallback.listeners) {
            control.sessionCallback.listeners.add(listener);
        }
        return "waitForSessionUpdateId:" + sequenceId;
    }
}
