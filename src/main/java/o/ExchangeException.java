/*
 * Checked exception for the exchange layer that carries a numeric error code besides the message
 * and optional cause; constructors without a code store -1.
 */
package o;

public final class ExchangeException extends Exception {
    /**
     * Set once by the constructors; HttpExchange uses 3 to 7 for the stage that failed.
     */
    private int errorCode;

    public ExchangeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ExchangeException(String message) {
        this(-1, message);
    }
    
    public ExchangeException(int errorCode, String message, Throwable throwable) {
        super(message, throwable);
        this.errorCode = errorCode;
    }

    public ExchangeException(String message, Throwable throwable) {
        this(-1, message, throwable);
    }
}
