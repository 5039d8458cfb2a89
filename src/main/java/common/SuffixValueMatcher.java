package common;

import java.util.regex.Pattern;

final class SuffixValueMatcher extends ValueMatcher {
    SuffixValueMatcher() {
    }

    // Matches when the text is ".*" followed by one of the string values, ignoring case
    @Override
    protected final boolean matches(Object obj) {
        // Numbers match by their toString text. Null and other types never match.
        if (!(obj instanceof String) && !(obj instanceof Number)) {
            return false;
        }
        String text = obj.toString();
        for (Object next : values) {
            // Quoting makes the value literal, so "a.b" needs a real dot. Non-String values are
            // skipped.
            if (next instanceof String && text.matches("(?i).*".concat(String.valueOf(Pattern.quote(next.toString()))))) {
                return true;
            }
        }
        return false;
    }
}
