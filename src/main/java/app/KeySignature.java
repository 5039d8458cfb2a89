package app;

import java.util.Collections;
import java.util.Map;

/**
 * The request headers that go with a SourceKey; two keys for the same address are equal only when
 * their headers are. DEFAULT carries none.
 */
public final class KeySignature {
    public static final KeySignature DEFAULT = new KeySignature(Collections.<String, String>emptyMap());

    private final Map<String, String> headers;

    public KeySignature(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KeySignature && this.headers.equals(((KeySignature) obj).headers);
    }

    @Override
    public int hashCode() {
        return this.headers.hashCode();
    }
}
