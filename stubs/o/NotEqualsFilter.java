// Stand-in for the rule "not equals" of a mobile marketing SDK's message rules, under the name the
// app carried it as: o.Filter picks it for the "matches" code "ne" and hands it the values read
// from JSON.
package o;

final class NotEqualsFilter extends Filter {
    /** Matches when the value equals none of the rule values. */
    @Override
    protected boolean matchesValue(Object value) {
        for (Object expected : values) {
            if (EqualsFilter.same(value, expected)) {
                return false;
            }
        }
        return true;
    }
}
