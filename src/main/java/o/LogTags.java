/*
 * Builds log tags by putting "TRuntime." in front of the app tag. Below API 26 the result is cut
 * to 23 characters, so a 20-character app tag, 29 characters in all, keeps its first 23.
 */
package o;

import android.os.Build;

public final class LogTags {
    public static String tagFor(String appTag) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 26) {
            String corePrefix = "TRuntime.";
            return tagFor(corePrefix, appTag);
        }
        return "TRuntime." + appTag;
    }

    // Before API 26 tags are cut to 23 characters.
    private static String tagFor(String coreTag, String appTag) {
        String finalTag = coreTag + appTag;
        return finalTag.length() > 23 ? finalTag.substring(0, 23) : finalTag;
    }
}
