// Stand-in for the Adobe Mobile SDK's message trigger rule (not served), under the name the app carried it
// as: a context key and the values it must have.
package o;

import java.util.ArrayList;
import java.util.Map;

public abstract class MessageRule {
    public String key;
    public ArrayList<Object> values;

    /** Whether the context data meets the rule. */
    public abstract boolean matches(Map<String, Object> data);
}
