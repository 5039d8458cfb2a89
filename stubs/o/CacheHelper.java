// Stand-in for the Adobe Mobile SDK's static helpers that its download cache (o.FileCache) calls, under
// the name the app carried them as: the cache directory, the logs and the encoding of an ETag into a
// file name. The log messages are not in the sources, so the message-less calls log nothing; no SDK
// context is set up here, so there is no cache directory and the cache stays off.
package o;

import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class CacheHelper {
    private CacheHelper() {
    }

    static File getCacheDir() {
        return null;
    }

    static void logDebug() {
    }

    static void logError() {
    }

    static void log(Object[] args) {
        Log.w("FileCache", Arrays.toString(args));
    }

    /** The tag's UTF-8 bytes in hex, so that it fits in a file name. */
    static String encodeTag(String tag) {
        StringBuilder hex = new StringBuilder();
        for (byte b : tag.getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** The tag encodeTag wrote; null when there is none or it is no hex text. */
    static String decodeTag(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        try {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
