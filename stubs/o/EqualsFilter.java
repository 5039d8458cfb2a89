// Stand-in for the rule "equals" of a mobile marketing SDK's message rules, under the name the app
// carried it as: o.Filter picks it for the "matches" code "eq" and hands it the values read from
// JSON.
package o;

final class EqualsFilter extends Filter {
    /**
     * Equal when both parse as the same number, or else when their text is the same regardless of
     * case.
     */
    static boolean same(Object value, Object expected) {
        Double actual = toDouble(value);
        Double other = toDouble(expected);
        if (actual != null && other != null) {
            return actual.doubleValue() == other.doubleValue();
        }
        return ContainsFilter.text(value).equals(ContainsFilter.text(expected));
    }

    /** Matches when the value equals any of the rule values. */
    @Override
    protected boolean matchesValue(Object value) {
        for (Object expected : values) {
            if (same(value, expected)) {
                return true;
            }
        }
        return false;
    }
}
