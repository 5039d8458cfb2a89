package o;

/**
 * Thrown when a hidden-string value cannot be built, or a token or key check fails; a failed check
 * carries its code (-1 unreadable input, -34 a signature or key that does not verify).
 */
public class getIban extends Exception {
  public final int code;

  public getIban() {
    this.code = 0;
  }

  public getIban(int code) {
    super("Error " + code);
    this.code = code;
  }

  public getIban(int code, Throwable cause) {
    super("Error " + code, cause);
    this.code = code;
  }

  public getIban(String message) {
    super(message);
    this.code = 0;
  }
}
