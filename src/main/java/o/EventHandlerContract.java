package o;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface the measurement service tells of logged events (IEventHandlerProxy): each event
 * by origin, name, parameters and time; getCount identifies the handler.
 */
public interface EventHandlerContract extends IInterface {
    void logEvent(String origin, String name, Bundle params, long timestamp);

    int getCount();
}
