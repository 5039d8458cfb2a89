/*
 * Stores an id string together with whether Integer.parseInt accepts it and the parsed value. For
 * example, "42" gives true and 42, while "abc" or "99999999999" (beyond int range) gives false and
 * -1.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ParsedId implements Identifier {
    private final String rawValue;
    private final boolean isNumeric;
    private final int numericValue;

    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public ParsedId(String id) {
        this.rawValue = id;
        int numeric;
        boolean tried;
        try {
            // A null id also throws NumberFormatException here, so it is treated as non-numeric.
            numeric = Integer.parseInt(id);
            tried = true;
        } catch (NumberFormatException e) {
            tried = false;
            // The string "-1" also parses to -1, so isNumeric, not this value, tells a failed
            // parse apart.
            numeric = -1;
        }
        this.isNumeric = tried;
        this.numericValue = numeric;
    }
}
