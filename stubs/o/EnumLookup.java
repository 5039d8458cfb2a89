// Stand-in for a protobuf-lite generated int-enum's number lookup, under the name the app carried it as
// (o.EnumLookup): answers the number back when it is a known constant, 0 when it is not. The known
// numbers are those registered with it; none are known until then.
package o;

import java.util.HashSet;
import java.util.Set;

public final class EnumLookup {
    private static final Set<Integer> KNOWN = new HashSet<>();

    private EnumLookup() {
    }

    public static synchronized void register(int number) {
        KNOWN.add(number);
    }

    public static synchronized int write(int number) {
        return KNOWN.contains(number) ? number : 0;
    }
}
