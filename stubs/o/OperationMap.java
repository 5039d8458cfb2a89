// Stand-in for the map a Firebase messaging internal keeps its waiting operations in (ArrayMap in
// the library), under the name the app carried it as: a plain hash map.
package o;

import java.util.HashMap;

final class OperationMap<K, V> extends HashMap<K, V> {
}
