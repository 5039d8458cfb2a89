package o;

/**
 * What a Play services request answers with beside its status; the task of the call completes
 * with it when the status is a success.
 */
public interface CallResult {
}
