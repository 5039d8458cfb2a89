package internal;

/**
 * A crypto step failed; the code tells which one (negative numbers, e.g. -31).
 */
public class CryptoException extends Exception {
    private final int code;

    public CryptoException(int code) {
        super("crypto error " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
