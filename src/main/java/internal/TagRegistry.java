/*
 * Looks up the Tag registered for an object under a shared lock. It falls back to Tag.DEFAULT when
 * no tag is found.
 */
package internal;

import java.util.HashMap;
import java.util.Map;

public final class TagRegistry {
    private static final Map<Object, Tag> registry = new HashMap();
    private static final Object LOCK = new Object();

    public static Tag findTag(Object obj) {
        Tag tag;
        synchronized (LOCK) {
            tag = registry.get(obj);
        }
        return tag != null ? tag : Tag.DEFAULT;
    }
}
