/*
 * Abstract result carrying a status code and a timeout in milliseconds.
 */
package o;

public abstract class SerializationConfig {

  public enum Status {
    OK,

    TRANSIENT_ERROR,

    FATAL_ERROR,

    INVALID_PAYLOAD
  }

  public abstract Status status();

  public abstract long getTimeoutMillis();
}
