// Stand-in for the rule "does not exist" of a mobile marketing SDK's message rules, under the name
// the app carried it as: o.Filter picks it for the "matches" code "nx" and hands it the values read
// from JSON.
package o;

import java.util.Map;

final class NotExFilter extends Filter {
    /** Matches when none of the maps holds the key. */
    @Override
    protected boolean matches(Map<String, Object>... maps) {
        if (maps == null) {
            return false;
        }
        for (Map<String, Object> map : maps) {
            if (map != null && map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }
}
