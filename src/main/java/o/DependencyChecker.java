/*
 * Checks that a set of component specs has no dependency cycle. buildNodes indexes each node by
 * every type it provides, keyed by type plus a single-or-set flag, and rejects two single
 * providers of one type. It then links each consumer to the providers of its matching
 * dependencies. checkAcyclic peels off nodes that nothing depends on and throws
 * CyclicDependencyException if not every spec was peeled.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DependencyChecker {

    static final class Node {
        /**
         * Providers this node's component needs; the set is filled once and never shrinks.
         */
        final Set<Node> dependencies = new HashSet();
        /**
         * Consumers of this node; checkAcyclic drains it, and a node is ready to visit once it
         * becomes empty.
         */
        final Set<Node> dependents = new HashSet();
        final ComponentSpec<?> message;

        Node(ComponentSpec<?> component) {
            this.message = component;
        }
    }

    // Repeatedly removes nodes nobody depends on; anything left over is part of a cycle.
    static void checkAcyclic(List<ComponentSpec<?>> list) {
        Set<Node> nodes = buildNodes(list);
        // The starting nodes are those no other component depends on. Example: if A needs B and B
        // needs C, only A starts here; visiting A empties B's dependents, visiting B empties C's,
        // so visited reaches 3.
        Set<Node> pending = getRoots(nodes);
        int visited = 0;
        while (!pending.isEmpty()) {
            Node node = pending.iterator().next();
            pending.remove(node);
            visited++;
            Iterator<Node> iterator = node.dependencies.iterator();
            while (iterator.hasNext()) {
                Node dependency = iterator.next();
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    pending.add(dependency);
                }
            }
        }
        // When B and C need each other, B keeps C as a dependent and C keeps B, so neither is ever
        // queued and visited stays below the spec count.
        if (visited != list.size()) {
            ArrayList cyclic = new ArrayList();
            Iterator<Node> remaining = nodes.iterator();
            while (remaining.hasNext()) {
                Node node = remaining.next();
                // Visited nodes always have empty dependents, so only unvisited nodes that still
                // have a dependent and a dependency are reported.
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    cyclic.add(node.message);
                }
            }
            throw new CyclicDependencyException(cyclic);
        }
    }

    private static Set<Node> buildNodes(List<ComponentSpec<?>> list) {
        ClassKey classKey;
        Map<ClassKey, Set<Node>> hashMap = new HashMap<>(list.size());
        for (ComponentSpec<?> component : list) {
            Node node = new Node(component);
            for (Class<?> cls : component.providedTypes) {
                // A nonzero kind marks a set provider, whose key allows several components to
                // provide the same type.
                classKey = new ClassKey(cls, component.kind != 0);
                if (!hashMap.containsKey(classKey)) {
                    hashMap.put(classKey, new HashSet<>());
                }
                Set<Node> set = hashMap.get(classKey);
                // A second provider of a single-valued type fails immediately, naming the class.
                if (!set.isEmpty() && !classKey.multiple) {
                    Object[] objArr = {cls};
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", objArr));
                }
                set.add(node);
            }
        }
        for (Set<Node> providers : hashMap.values()) {
            for (Node node : providers) {
                for (DependencySpec dependency : node.message.dependencies) {
                    Set<Node> set;
                    // Only dependencies with injection 0 become edges; cardinality 2 looks up the
                    // set key, and a type with no provider is ignored.
                    if (dependency.injection == 0 && (set = hashMap.get(new ClassKey(dependency.type, dependency.cardinality == 2))) != null) {
                        for (Node provider : set) {
                            node.dependencies.add(provider);
                            provider.dependents.add(node);
                        }
                    }
                }
            }
        }
        // A node that provides several types appears in several sets; Node keeps identity
        // equality, so the HashSet holds it once.
        HashSet hashSet = new HashSet();
        for (Set<Node> providers : hashMap.values()) {
            hashSet.addAll(providers);
        }
        return hashSet;
    }

    private static Set<Node> getRoots(Set<Node> nodes) {
        Set<Node> roots = new HashSet<>();
        for (Node node : nodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        return roots;
    }

    /**
     * Map key pairing a class with the set flag, so the same class provided singly and as a set
     * maps to two distinct entries.
     */
    static final class ClassKey {
        private final Class<?> type;
        final boolean multiple;

        private ClassKey(Class<?> cls, boolean multiple) {
            this.type = cls;
            this.multiple = multiple;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ClassKey)) {
                return false;
            }
            ClassKey classKey = (ClassKey) obj;
            return classKey.type.equals(this.type) && classKey.multiple == this.multiple;
        }

        @Override
        public final int hashCode() {
            // Mixes both fields, matching equals, so keys that are equal hash the same.
            return ((this.type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.multiple).hashCode();
        }
    }
}
