/*
 * Cache key built from either a URL or a non-empty string, together with a signature. Its identity
 * is the string form of the source: equals, hashCode, toString and the digest bytes all derive
 * from that text. So a URL key and a string key with the same text and equal signatures are equal.
 * The hash and the digest bytes are computed on first use and then cached.
 */
package app;

import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

public class SourceKey implements CacheKey {
    public URL fallbackUrl;
    private int cachedHash;
    /**
     * Filled lazily by updateDigest; volatile so other threads see the completed array once it is
     * assigned.
     */
    private volatile byte[] cachedBytes;
    public String stringValue;
    public final URL url;
    public final String stringUrl;
    public final KeySignature signature;

    public SourceKey(URL url) {
        this(url, KeySignature.DEFAULT);
    }

    public SourceKey(String str) {
        this(str, KeySignature.DEFAULT);
    }

    private SourceKey(URL url, KeySignature signature) {
        if (url == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.url = url;
        this.stringUrl = null;
        if (signature == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.signature = signature;
    }

    /**
     * Unlike the URL constructor, this one is public and rejects both null and empty strings.
     */
    public SourceKey(String str, KeySignature signature) {
        this.url = null;
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = str;
        if (signature == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.signature = signature;
    }

    /**
     * Each constructor sets exactly one of url and stringUrl, so for URL-built keys the text comes
     * from the URL branch.
     */
    private String getStringUrl() {
        String str = this.stringUrl;
        if (str == null) {
            if (this.url == null) {
                throw new NullPointerException("Argument must not be null");
            }
            str = this.url.toString();
        }
        return str;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        if (this.cachedBytes == null) {
            this.cachedBytes = getStringUrl().getBytes(CacheKey.CHARSET);
        }
        messageDigest.update(this.cachedBytes);
    }

    @Override
    public String toString() {
        return getStringUrl();
    }

    @Override
    public boolean equals(Object obj) {
        String str;
        String str2;
        boolean z = false;
        if (!(obj instanceof SourceKey)) {
            return false;
        }
        SourceKey sourceKey = (SourceKey) obj;
        if (this.stringUrl != null) {
            str = this.stringUrl;
        } else {
            if (this.url == null) {
                throw new NullPointerException("Argument must not be null");
            }
            str = this.url.toString();
        }
        if (sourceKey.stringUrl != null) {
            str2 = sourceKey.stringUrl;
        } else {
            if (sourceKey.url == null) {
                throw new NullPointerException("Argument must not be null");
            }
            str2 = sourceKey.url.toString();
        }
        if (str.equals(str2) && this.signature.equals(sourceKey.signature)) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a combined hash that happens to equal 0 is
        // recomputed on every call; the result is stringHash * 31 + signatureHash.
        if (this.cachedHash == 0) {
            this.cachedHash = getStringUrl().hashCode();
            this.cachedHash = (this.cachedHash * 31) + this.signature.hashCode();
        }
        return this.cachedHash;
    }
}
