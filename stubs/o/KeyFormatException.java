// Stand-in for jjwt's InvalidKeyException, under the name the app carried it as.
package o;

public class KeyFormatException extends CryptoException {
    public KeyFormatException(String message) {
        super(message);
    }

    public KeyFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
