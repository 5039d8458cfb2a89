/*
 * A string-keyed map that also exposes two string-returning accessors.
 */
package o;

import java.util.Map;

public interface getFirstName extends Map<String, Object> {
    String IconCompatParcelizer();

    String MediaBrowserCompatCustomActionResultReceiver();
}
