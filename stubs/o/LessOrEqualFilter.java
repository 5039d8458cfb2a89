// Stand-in for the rule "less or equal" of a mobile marketing SDK's message rules, under the name
// the app carried it as: o.Filter picks it for the "matches" code "le" and hands it the values read
// from JSON.
package o;

final class LessOrEqualFilter extends Filter {
    /** Matches when the value, as a number, is less or equal any rule value. */
    @Override
    protected boolean matchesValue(Object value) {
        for (Object expected : values) {
            if (compare(value, expected)) {
                return true;
            }
        }
        return false;
    }

    /** Whether both parse as numbers and the comparison holds. */
    private static boolean compare(Object value, Object expected) {
        Double actual = toDouble(value);
        Double bound = toDouble(expected);
        return actual != null && bound != null && actual <= bound;
    }
}
