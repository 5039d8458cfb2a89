/*
 * Looks up a DateTimeZone by string key, with keys() listing the keys.
 */
package o;

import org.joda.time.DateTimeZone;

import java.util.Set;

public interface ResidenceStore {

    Set<String> keys();

    DateTimeZone getResult(String key);

}
