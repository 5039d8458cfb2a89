/*
 * Holds a shared, process-wide map keyed by platform name.
 */
package o;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class ArrayIterator {
    private static final Map platforms;

    static {
        String[] supported = {"native", "unity"};
        new HashSet<>(Arrays.asList(supported));
        platforms = new HashMap<>();
        new PlayLogger("PlayCoreVersion");
    }

    public static Map getPlatforms() {
        Map map;
        // The "java" entry is written on every call while holding the class lock, and the same map
        // is returned each time, not a copy.
        synchronized (ArrayIterator.class) {
            map = platforms;
            map.put("java", 11004);
        }
        return map;
    }
}
