/*
 * Checks how StatusResultCallback completes the task of an ArraySerializerBase from a Status. A
 * successful Status.read completes the task with the given result, or with null when onResult gets
 * only the status. A failed status fails the task with a StatusException carrying its code and the
 * Status itself. A failed status that has a resolution PendingIntent fails the task with a
 * StatusResult that keeps that intent.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusResultCallbackTest {
    /**
     * An empty anonymous CallResult, checked only by identity.
     */
    private final CallResult answer = new CallResult() {
    };

    @Test
    public void aSuccessfulAnswerCompletesTheCallsTaskWithItsResult() {
        ArraySerializerBase<CallResult> call = new ArraySerializerBase<>();
        // The task is taken before onResult runs; it is the same task that the callback completes.
        UnknownSerializer<CallResult> task = call.getTask();

        // The first constructor argument is null in every test here.
        new StatusResultCallback(null, call).onResult(Status.read, answer);

        assertTrue(task.isSuccessful());
        assertSame(answer, task.getResult());
    }

    @Test
    public void aFailedStatusFailsTheTaskWithItsCodeAndNoResult() {
        ArraySerializerBase<CallResult> call = new ArraySerializerBase<>();
        Status failed = new Status(CommonStatusCodes.TIMEOUT, "timed out");

        new StatusResultCallback(null, call).onResult(failed, answer);

        Exception error = call.getTask().getException();
        assertFalse(call.getTask().isSuccessful());
        // A failure without a resolution gives a StatusException that is not a StatusResult.
        assertFalse(error instanceof StatusResult);
        assertEquals(CommonStatusCodes.TIMEOUT, ((StatusException) error).statusCode);
        assertSame(failed, ((StatusException) error).status);
    }

    @Test
    public void aFailureWithAResolutionIsResolvableAndABareSuccessCompletesWithNull() {
        // FLAG_IMMUTABLE is set because newer Android releases require a mutability flag on
        // PendingIntents; only the intent's identity is checked.
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent(), PendingIntent.FLAG_IMMUTABLE);
        ArraySerializerBase<Void> resolvable = new ArraySerializerBase<>();
        ArraySerializerBase<Void> done = new ArraySerializerBase<>();

        // The status has a code, no message, the resolution, and no connection result.
        new StatusResultCallback(null, resolvable).onResult(
                new Status(CommonStatusCodes.INTERNAL_ERROR, null, resolution, null));
        // Given only a status, the callback completes the task with a null result.
        new StatusResultCallback(null, done).onResult(Status.read);

        StatusResult error = (StatusResult) resolvable.getTask().getException();
        assertSame(resolution, error.status.MediaBrowserCompatItemReceiver);
        assertTrue(done.getTask().isSuccessful());
        assertNull(done.getTask().getResult());
    }
}
