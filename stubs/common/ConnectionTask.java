package common;

/**
 * Stand-in for Play Core's service-connection task (outside code, not served): one step that a
 * ServiceConnectionManager runs against its bound service.
 */
public abstract class ConnectionTask {
    public abstract void read();
}
