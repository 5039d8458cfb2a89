// Stand-in for the rule "contains" of a mobile marketing SDK's message rules, under the name the
// app carried it as: o.Filter picks it for the "matches" code "co" and hands it the values read
// from JSON.
package o;

final class ContainsFilter extends Filter {
    /** Matches when the value's text holds any rule value's text (regardless of case). */
    @Override
    protected boolean matchesValue(Object value) {
        for (Object expected : values) {
            if (text(value).contains(text(expected))) {
                return true;
            }
        }
        return false;
    }

    /** The value and a rule value as text, compared without regard to case. */
    static String text(Object value) {
        return value == null ? "" : value.toString().toLowerCase();
    }
}
