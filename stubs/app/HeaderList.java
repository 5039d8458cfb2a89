// Stand-in for the HTTP client's header list, carried under another name: names and values in the
// order they were added (names may be empty).
package app;

import java.util.ArrayList;
import java.util.List;

public final class HeaderList {
    private final List<String> namesAndValues;

    private HeaderList(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.size() / 2;
    }

    public String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }

    public static final class Builder {
        private final List<String> namesAndValues = new ArrayList<>();

        public Builder add(String name, String value) {
            namesAndValues.add(name);
            namesAndValues.add(value.trim());
            return this;
        }

        public HeaderList build() {
            return new HeaderList(new ArrayList<>(namesAndValues));
        }
    }
}
