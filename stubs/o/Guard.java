// Stand-in for Play services' Preconditions (not served), under the name the app carried it as (o.Guard).
package o;

final class Guard {
    private Guard() {
    }

    static <T> T require(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
