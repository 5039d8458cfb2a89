package o;

/**
 * A failure as a FailureState exposes it.
 */
public interface Failure {
}
