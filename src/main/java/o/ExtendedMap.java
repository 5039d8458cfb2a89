/*
 * String-keyed map adding creation and update dates plus typed value lookup.
 */
package o;

import java.util.Date;
import java.util.Map;

public interface ExtendedMap extends Map<String, Object>, ExtendedMapBase {
    Date getCreatedAt();

    Date getUpdatedAt();

    <T> T getValue(String str, Class<T> cls);
}
