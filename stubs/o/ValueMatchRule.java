// Stand-in for the Adobe Mobile SDK's "equals" message rule (not served), under the name the app carried
// it as: met when the context value of its key is one of its values.
package o;

import java.util.Map;

public final class ValueMatchRule extends MessageRule {
    @Override
    public boolean matches(Map<String, Object> data) {
        Object value = data != null ? data.get(key) : null;
        if (value == null || values == null) {
            return false;
        }
        for (Object expected : values) {
            if (String.valueOf(expected).equalsIgnoreCase(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }
}
