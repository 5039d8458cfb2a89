/*
 * Public entry points that schedule page and event tracking as a Runnable on the object returned
 * by tertiaryCount.read(), so the caller does not do the tracking work itself.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class parseLongName {

    public static void trackPage(final String pageName, Map<String, Object> data) {
        // The map is copied before scheduling so later changes by the caller do not reach the
        // Runnable; the HashMap copy is shallow and a null map stays null.
        final Map<String, Object> dataCopy = data != null ? new HashMap<>(data) : null;
        tertiaryCount.read().execute(new Runnable() {
            @Override
            public void run() {
                parseMediumName.trackPage(pageName, dataCopy);
            }
        });
    }

    public static void trackEvent(final String eventName, Map<String, Object> data) {
        final Map<String, Object> dataCopy = data != null ? new HashMap<>(data) : null;
        tertiaryCount.read().execute(new Runnable() {
            @Override
            public void run() {
                _skipWS2.RemoteActionCompatParcelizer(eventName, dataCopy);
            }
        });
    }
}
