/*
 * Records an internal action by copying the caller's context data and adding the action name, or
 * None when it is null. The copy is sent with link-event fields and the current page name.
 */
package app;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

final class InternalActionTracker {
    protected static void trackInternalAction(String action, Map<String, Object> map, long timestamp) {
        // Copying leaves the caller's map without the added key.
        AbstractMap hashMap = new HashMap<>(map);
        hashMap.put("a.internalaction", null != action ? action : "None");
        AbstractMap<String, Object> hashMap2 = new HashMap<>();
        hashMap2.put("pe", "lnk_o");
        hashMap2.put("pev2", "ADBINTERNAL:" + (null != action ? action : "None"));
        hashMap2.put("pageName", AnalyticsTracker.pageName());
        AnalyticsTracker.track(hashMap, hashMap2, timestamp);
    }
}
