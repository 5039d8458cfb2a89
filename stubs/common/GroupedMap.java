// Stand-in for Glide's grouped linked map (bitmap_recycle.GroupedLinkedMap; package-private in the served
// Glide), under the name package common carried it as: values grouped by key, groups kept in order of
// use. get takes a value of its key's group and marks the group as used last; removeLast takes a value
// of the group used longest ago (groups only put to, never got from, count as used longest ago).
// A key whose group already exists goes back to its pool; an emptied group's key does too.
package common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class GroupedMap<K extends Poolable, V> {
    private static final class Group<K, V> {
        final K key;
        final List<V> values = new ArrayList<>();

        Group(K key) {
            this.key = key;
        }
    }

    private final Map<K, Group<K, V>> groups = new HashMap<>();
    /** Groups from used longest ago (first) to used last. */
    private final LinkedList<Group<K, V>> order = new LinkedList<>();

    public void put(K key, V value) {
        Group<K, V> group = groups.get(key);
        if (group == null) {
            group = new Group<>(key);
            groups.put(key, group);
            order.addFirst(group);
        } else {
            key.recycle();
        }
        group.values.add(value);
    }

    public V get(K key) {
        Group<K, V> group = groups.get(key);
        if (group == null) {
            group = new Group<>(key);
            groups.put(key, group);
        } else {
            key.recycle();
            order.remove(group);
        }
        order.addLast(group);
        return group.values.isEmpty() ? null : group.values.remove(group.values.size() - 1);
    }

    public V removeLast() {
        while (!order.isEmpty()) {
            Group<K, V> group = order.getFirst();
            if (!group.values.isEmpty()) {
                return group.values.remove(group.values.size() - 1);
            }
            order.removeFirst();
            groups.remove(group.key);
            group.key.recycle();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GroupedMap( ");
        for (int i = order.size() - 1; i >= 0; i--) {
            Group<K, V> group = order.get(i);
            builder.append('{').append(group.key).append(':').append(group.values.size()).append("}, ");
        }
        if (!order.isEmpty()) {
            builder.setLength(builder.length() - 2);
        }
        return builder.append(" )").toString();
    }
}
