package o;

import com.google.android.gms.common.api.Status;

/**
 * Completes a call's task from the status the service answered with: a success status sets the
 * result, any other status fails the task with the exception the status calls for.
 */
final class StatusResults {
    private static final ExceptionFactory EXCEPTIONS = new StatusResultFactory();

    private StatusResults() {
    }

    static void setResult(Status status, ArraySerializerBase<Void> source) {
        setResultOrError(status, null, source);
    }

    static <TResult> void setResultOrError(Status status, TResult result, ArraySerializerBase<TResult> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(EXCEPTIONS.toException(status));
        }
    }
}
