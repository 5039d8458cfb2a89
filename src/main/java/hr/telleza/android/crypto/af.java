package hr.telleza.android.crypto;

/**
 * The encryption type a token attribute is kept with, by its code; an attribute may be overwritten
 * only with a value of the same type (a()).
 */
public final class af {
    private final int code;

    public af(int code) {
        this.code = code;
    }

    /** Whether the other type is this one. */
    public final boolean a(af other) {
        return other != null && other.code == this.code;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.code);
    }
}
