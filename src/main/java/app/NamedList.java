/*
 * List type extending the raw List with snapshot, view, append and indexed lookup operations.
 */
package app;

import java.util.List;

public interface NamedList extends List {
    List snapshot();

    NamedList view();

    void append(ByteData data);

    Object itemAt(int i);
}
