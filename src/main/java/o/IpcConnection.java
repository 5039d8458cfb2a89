package o;

/**
 * A connection to a service that can be failed with a code and a message.
 */
public interface IpcConnection {
    void fail(int code, String message);
}
