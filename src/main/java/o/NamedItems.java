/*
 * Pairs a name with a list of ItemEntry values. The nested Builder starts from an empty name and
 * an empty ArrayList. The constructor stores the given list as is, without copying it.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItems {
    public final List<ItemEntry> items;
    public final String name;

    static {
        Builder builder = new Builder();
        new NamedItems(builder.name, Collections.unmodifiableList(builder.items));
    }

    public NamedItems(String name, List<ItemEntry> items) {
        this.name = name;
        this.items = items;
    }

    public static final class Builder {
        public String name = "";
        public List<ItemEntry> items = new ArrayList<>();
    }
}
