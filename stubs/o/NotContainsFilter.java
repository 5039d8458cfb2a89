// Stand-in for the rule "does not contain" of a mobile marketing SDK's message rules, under the
// name the app carried it as: o.Filter picks it for the "matches" code "nc" and hands it the values
// read from JSON.
package o;

final class NotContainsFilter extends Filter {
    /** Matches when the value's text holds none of the rule values' text. */
    @Override
    protected boolean matchesValue(Object value) {
        for (Object expected : values) {
            if (ContainsFilter.text(value).contains(ContainsFilter.text(expected))) {
                return false;
            }
        }
        return true;
    }
}
