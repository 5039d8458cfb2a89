// Stand-in for the rule "ends with" of a mobile marketing SDK's message rules, under the name the
// app carried it as: o.Filter picks it for the "matches" code "ew" and hands it the values read
// from JSON.
package o;

final class EndsWithFilter extends Filter {
    /** Matches when the value's text ends with any rule value's text (regardless of case). */
    @Override
    protected boolean matchesValue(Object value) {
        for (Object expected : values) {
            if (ContainsFilter.text(value).endsWith(ContainsFilter.text(expected))) {
                return true;
            }
        }
        return false;
    }
}
