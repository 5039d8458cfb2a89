package o;

import android.view.MotionEvent;

/** Handles the touches that TouchListener hands it; true consumes the event. */
public interface TouchHandler {
    boolean handleTouch(MotionEvent event);

    static boolean handleTouch(TouchHandler handler, MotionEvent event) {
        return handler.handleTouch(event);
    }
}
