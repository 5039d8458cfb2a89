/*
 * Builds a context map holding the page name and passes it, with the caller's data, to
 * maybeDirty.write.
 */
package o;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

final class parseMediumName {

    protected static void trackPage(String pageName, Map<String, Object> data) {
        AbstractMap<String, Object> contextDataMap = new HashMap<>();
        // A null or empty name falls back to tertiaryCount.write().
        if (pageName == null || pageName.length() <= 0) {
            pageName = tertiaryCount.write();
        }
        contextDataMap.put("pageName", pageName);
        maybeDirty.write(data, contextDataMap, tertiaryCount.addOnContextAvailableListener());
    }
}
