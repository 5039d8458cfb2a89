/*
 * Abstract channel state: one of five lifecycle statuses, plus an error that carries an integer
 * code and a cause.
 */
package o;

abstract public class ChannelState {
  public enum ChannelStatus {
    PENDING_OPEN,
    OPENING,
    OPEN,
    CLOSING,
    CLOSED
  }

  abstract public ChannelStatus status();

  abstract public ChannelError error();

  abstract public static class ChannelError {
    abstract public int code();

    abstract public Throwable cause();
  }
}
