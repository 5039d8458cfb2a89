/*
 * Joins ValueSource typed to InputStream with Descriptor and adds no members of its own.
 */
package app;

import crypto.ValueSource;
import java.io.InputStream;
import o.Descriptor;

public interface InputStreamSource extends ValueSource<InputStream>, Descriptor {
}
