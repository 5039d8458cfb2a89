// Stand-in for jjwt's hash code helper, under the name the app carried it as: a hash over the
// values, arrays by content.
package o;

import java.util.Arrays;

public final class HashCodes {
    private HashCodes() {
    }

    public static int of(Object... values) {
        return Arrays.deepHashCode(values);
    }
}
