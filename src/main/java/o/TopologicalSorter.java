/*
 * Orders nodes so that each one comes after every node it depends on, using a depth-first walk
 * over a map from each node to its dependency list. visit appends to a list given by the caller
 * and tracks the current path in a separate set, so a node met again on that path signals a cycle.
 */
package o;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

public final class TopologicalSorter<T> {
    public final SimpleArrayMap<T, ArrayList<T>> dependencies = new SimpleArrayMap<>();
    public final ArrayList<T> result = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();
    public final Pools.Pool<ArrayList<T>> listPool = new Pools.SimplePool<>(10);

    // Depth-first visit: adds a node after all of its dependencies, failing on cycles.
    public final void visit(T node, ArrayList<T> resultList, HashSet<T> innerVisited) {
        // Nodes already in the result are skipped, so a shared dependency is added only once and
        // repeated calls add nothing.
        if (!resultList.contains(node)) {
            if (!innerVisited.contains(node)) {
                innerVisited.add(node);
                ArrayList<T> edges = this.dependencies.get(node);
                if (edges != null) {
                    int size = edges.size();
                    for (int i = 0; i < size; i++) {
                        visit(edges.get(i), resultList, innerVisited);
                    }
                }
                // The node is removed before it is appended, so the set holds only the current
                // path. A node reached again through another branch is then found in resultList
                // and is not reported as a false cycle.
                innerVisited.remove(node);
                resultList.add(node);
                return;
            }
            // Reached only when the node is on the current path. For example, if A depends on B
            // and B depends on A, visiting A enters B, which finds A still in innerVisited.
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
    }
}
