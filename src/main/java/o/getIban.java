package o;

/** Thrown when a hidden-string value cannot be built. */
public class getIban extends Exception {
  public getIban() {
  }

  public getIban(String message) {
    super(message);
  }
}
