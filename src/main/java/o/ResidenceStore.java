package o;

import java.util.Set;

public interface ResidenceStore {

    Set<String> keys();

    /**
     * Returns the time zone stored under a key from keys().
     */
    TimeZoneInfo getResult(String key);

}
