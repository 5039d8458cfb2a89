/*
 * Keeps every distinct message passed to either method in one static set shared by all instances.
 * Nothing else happens to the messages.
 */
package app;

import java.util.HashSet;
import java.util.Set;

public final class UniqueMessageLog implements MessageSink {
    private static final Set<String> seen = new HashSet<>();

    @Override
    public final void report(String str) {
        Set<String> set = seen;

        // Duplicates leave the set unchanged.
        if (!set.contains(str)) { set.add(str); }
    }

    @Override
    public final void notice(String str) {
        Set<String> set = seen;

        if (!set.contains(str)) { set.add(str); }
    }
}
