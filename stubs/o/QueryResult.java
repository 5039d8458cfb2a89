// Stand-in for the Android transport runtime's client metrics (Firebase datatransport, carried under
// this name), called members only: the dropped-event counts per log source read from the event
// store, made by its Parser (the metrics' builder).
package o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class QueryResult {
    /** Dropped events, counted per log source. */
    public final Map<String, Long> droppedBySource;

    QueryResult(Map<String, Long> droppedBySource) {
        this.droppedBySource = Collections.unmodifiableMap(new LinkedHashMap<>(droppedBySource));
    }

    /** Gathers the counts of the metrics it builds. */
    public static final class Parser {
        private final Map<String, Long> dropped = new LinkedHashMap<>();

        /** Adds count dropped events of the log source. */
        public Parser addDropped(String source, long count) {
            Long old = dropped.get(source);
            dropped.put(source, old == null ? count : old + count);
            return this;
        }

        public QueryResult build() {
            return new QueryResult(dropped);
        }
    }
}
