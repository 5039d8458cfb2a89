/*
 * Contract for a source that supplies its content as an InputStream.
 */
package o;

import java.io.InputStream;

public interface AgeLimitStatus {
    InputStream openStream();
}
