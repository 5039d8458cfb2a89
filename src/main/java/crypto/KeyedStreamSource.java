/*
 * Pairs a KeyedSource of InputStream keyed by S with a KeyHandler for V.
 */
package crypto;

import java.io.InputStream;
import java.security.Key;

public interface KeyedStreamSource<S extends Key, V extends Key> extends SourcePair<
	KeyedSource<InputStream, S>,
	KeyHandler<V>> {}
