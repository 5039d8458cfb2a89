// Stand-in for the rule "exists" of a mobile marketing SDK's message rules, under the name the app
// carried it as: o.Filter picks it for the "matches" code "ex" and hands it the values read from
// JSON.
package o;

import java.util.Map;

final class ExFilter extends Filter {
    /** Matches when any of the maps holds the key, whatever its value. */
    @Override
    protected boolean matches(Map<String, Object>... maps) {
        if (maps == null) {
            return false;
        }
        for (Map<String, Object> map : maps) {
            if (map != null && map.containsKey(key)) {
                return true;
            }
        }
        return false;
    }
}
