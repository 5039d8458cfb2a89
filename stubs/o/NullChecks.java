// Stand-in for Play services' null-check helper (carried under the name o.NullChecks): answers its
// argument, and fails plainly on null.
package o;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
