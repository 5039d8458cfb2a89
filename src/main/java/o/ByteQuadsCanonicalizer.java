/*
 * Matches a String or Number source if any String entry of values occurs anywhere in its text,
 * ignoring case; non-String entries are skipped.
 */
package o;

import java.util.regex.Pattern;

class ByteQuadsCanonicalizer extends ValueCondition {
    // Case-insensitive literal match against any configured string
    @Override
    protected boolean matches(Object source) {
        boolean isStringOrNumber = (source instanceof String) || (source instanceof Number);
        if (!isStringOrNumber) {
            return false;
        }
        String stringValue = source.toString();
        for (Object contain : this.values) {
            if (contain instanceof String) {
                // Pattern.quote makes the entry literal and flag 2 is CASE_INSENSITIVE; find
                // accepts a match at any position, so "ab" matches "xABy".
                Pattern pattern = Pattern.compile(Pattern.quote(contain.toString()), 2);
                if (pattern.matcher(stringValue).find()) {
                    return true;
                }
            }
        }
        return false;
    }
}
