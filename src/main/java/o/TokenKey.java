package o;

/** The "key" a {@link JwtToken}'s payload names, kept as the text the payload gives. */
public final class TokenKey {
    private final String value;

    private TokenKey(String value) {
        this.value = value;
    }

    public static TokenKey fromString(String value) {
        return new TokenKey(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
