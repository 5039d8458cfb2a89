/*
 * Checked exception for barcode encoding failures, optionally carrying a message or a cause.
 */
package o;

public final class WriterException extends Exception {

  public WriterException() {
  }

  public WriterException(String message) {
    super(message);
  }

  public WriterException(Throwable cause) {
    super(cause);
  }
}
