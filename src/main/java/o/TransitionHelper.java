/*
 * Static helpers for fragment transitions, holding two transition-support implementations: one
 * constructed directly and one loaded by class name. The map helpers walk CompactArrayMap's
 * interleaved keysAndValues array, where entry i's key is at 2i and its value at 2i+1.
 */
package o;

import android.view.View;

import java.util.ArrayList;

public final class TransitionHelper {
    static final TransitionSupport utf8Helper = new PlatformTransitionSupport();
    static final TransitionSupport reflectHelper;

    // Loaded by name; null when the class is unavailable.
    private static TransitionSupport loadReflectHelper() {
        try {
            // Any exception, such as a missing class, no no-argument constructor or a failed cast,
            // yields null.
            return (TransitionSupport) Class.forName("o._parseFloat").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    static {
        reflectHelper = loadReflectHelper();
    }

    static String findKeyForValue(CompactArrayMap<String, String> map, String value) {
        int size = map.size();
        for (int i = 0; i < size; i++) {
            // value must be non-null. The key of the first matching entry is returned, or null if
            // none matches.
            if (value.equals(map.keysAndValues[(i << 1) + 1])) {
                return (String) map.keysAndValues[i << 1];
            }
        }
        return null;
    }

    static void removeMissingKeys(CompactArrayMap<String, String> map, CompactArrayMap<String, View> views) {
        // Walks backwards so removeAt never shifts entries not yet visited. An entry goes when its
        // value is not a key in views.
        for (int size = map.size() - 1; size >= 0; size--) {
            if (!views.containsKey((String) map.keysAndValues[(size << 1) + 1])) {
                map.removeAt(size);
            }
        }
    }

    static void collectSharedElements(TransitionFragment first, TransitionFragment second, boolean useSecond, CompactArrayMap<String, View> sharedElements) {
        // The second fragment's enter callback is checked when useSecond is set. A null
        // sharedElements counts as empty.
        if ((useSecond ? second.getEnterTransitionCallback() : first.getEnterTransitionCallback()) != null) {
            ArrayList views = new ArrayList();
            ArrayList names = new ArrayList();
            int size = sharedElements == null ? 0 : sharedElements.size();
            for (int i = 0; i < size; i++) {
                names.add((String) sharedElements.keysAndValues[i << 1]);
                views.add((View) sharedElements.keysAndValues[(i << 1) + 1]);
            }
        }
    }

    public static boolean isAvailable() {
        return utf8Helper != null || reflectHelper != null;
    }

    static void setViewsVisibility(ArrayList<View> views, int visibility) {
        if (views != null) {
            // A null list is a no-op.
            for (int size = views.size() - 1; size >= 0; size--) {
                views.get(size).setVisibility(visibility);
            }
        }
    }
}
