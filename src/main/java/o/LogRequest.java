package o;

/**
 * One request of a log batch.
 */
public abstract class LogRequest {
}
