/*
 * String-keyed store of string values, with single reads and writes plus a whole-map view.
 */
package app;

import java.util.Map;

public interface KeyValueStore {
    Map<String, String> getAll();

    String get(String str);

    void put(String str, String str2);
}
