/*
 * Exposes text, title and summary as character sequences, and builds a getFirstName from a
 * string-keyed map.
 */
package o;

import java.util.Map;

public interface extractOwnerNativeGet {
    CharSequence getText();

    CharSequence getTitle();

    getFirstName parse(Map<String, ?> map);

    CharSequence getSummary();
}
