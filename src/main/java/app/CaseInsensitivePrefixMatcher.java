package app;

import common.ValueMatcher;

import java.util.regex.Pattern;

final class CaseInsensitivePrefixMatcher extends ValueMatcher {

    // True when the value's text starts with one of the string values, ignoring case.
    @Override // app.ValueMatcher
    protected final boolean matches(Object obj) {
        // Numbers match by their toString text, e.g. 42 matches prefix "4".
        if (!(obj instanceof String) && !(obj instanceof Number)) {
            return false;
        }
        String text = obj.toString();
        for (Object candidate : values) {
            // Pattern.quote makes the candidate literal, so "a.b" does not match "axb". Non-string
            // candidates are skipped.
            if ((candidate instanceof String) && text.matches("(?i)" + Pattern.quote(candidate.toString()) + ".*")) {
                return true;
            }
        }
        return false;
    }
}
