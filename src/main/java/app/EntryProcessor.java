/*
 * Contract for turning queued entries into a pending result, with separate prepare and read steps.
 */
package app;

import java.util.List;

public interface EntryProcessor {
    void prepare();

    PendingResult<Void> read(List<QueuedEntry> list);

    void read();
}
