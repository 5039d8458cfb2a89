// Stand-in for Play services measurement's persisted config (carried under this name), called members
// only: once initialized it can keep a persisted log, to which error and warning lines are appended.
package o;

import java.util.ArrayList;
import java.util.List;

final class ConfigStore {
    /** Set once the persisted config has been read. */
    boolean initialized;
    /** The persisted log; null keeps none. */
    PersistedLog persistedLog;

    boolean isInitialized() {
        return initialized;
    }

    /** A log of lines, each kept with the count it was appended with. */
    static final class PersistedLog {
        final List<String> lines = new ArrayList<>();
        final List<Long> counts = new ArrayList<>();

        void append(String line, long count) {
            lines.add(line);
            counts.add(count);
        }
    }
}
