package o;

/**
 * A key given as text.
 */
public final class KeyToken {
    public final String key;

    public KeyToken(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
