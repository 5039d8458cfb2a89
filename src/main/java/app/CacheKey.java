package app;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key of the image cache: it adds what tells it apart to a digest.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);
}
