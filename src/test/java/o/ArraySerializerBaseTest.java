package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.junit.Test;

public class ArraySerializerBaseTest {
    private final Executor now = getFillColor.write();

    @Test
    public void continueWithTaskCompletesWithTheTaskTheContinuationReturns() {
        ArraySerializerBase<String> first = new ArraySerializerBase<>();
        ArraySerializerBase<Integer> second = new ArraySerializerBase<>();
        UnknownSerializer<Integer> chained = first.getTask().continueWithTask(now, task -> {
            assertEquals("12", task.getResult());
            return second.getTask();
        });

        first.setResult("12");
        assertFalse(chained.isComplete());
        second.setResult(12);

        assertTrue(chained.isSuccessful());
        assertEquals(Integer.valueOf(12), chained.getResult());
    }

    @Test
    public void continueWithTaskFailsOnTheUnwrappedCauseOrOnANullTask() {
        ArraySerializerBase<String> source = new ArraySerializerBase<>();
        IOException cause = new IOException("offline");
        UnknownSerializer<Object> unwrapped = source.getTask().continueWithTask(now, task -> {
            throw new UnwrappingBeanPropertyWriter(cause);
        });
        UnknownSerializer<Object> nothing = source.getTask().continueWithTask(now, task -> null);

        source.setResult("x");

        assertSame(cause, unwrapped.getException());
        assertTrue(nothing.getException() instanceof NullPointerException);
        assertEquals("Continuation returned null", nothing.getException().getMessage());
    }

    @Test
    public void aSourceCompletesOnceAndItsTaskReportsTheOutcome() {
        ArraySerializerBase<String> failed = new ArraySerializerBase<>();
        IllegalArgumentException error = new IllegalArgumentException("bad");
        failed.setException(error);
        assertFalse(failed.trySetResult("late"));
        try {
            failed.setResult("again");
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Complete with: failure", expected.getMessage());
        }
        try {
            failed.getTask().getResult();
            fail();
        } catch (UnwrappingBeanPropertyWriter expected) {
            assertSame(error, expected.getCause());
        }
        try {
            failed.getTask().getResult(IllegalArgumentException.class);
            fail();
        } catch (IllegalArgumentException expected) {
            assertSame(error, expected);
        }

        DateSerializer<String> cancelled = new DateSerializer<>();
        boolean[] told = new boolean[2];
        cancelled.addCanceledListener(now, () -> told[0] = true);
        cancelled.addFailureListener(now, e -> told[1] = true);
        assertTrue(cancelled.trySetCancelled());
        assertTrue(told[0]);
        assertFalse(told[1]);
        try {
            cancelled.getResult();
            fail();
        } catch (CancellationException expected) {
        }
    }

    @Test
    public void continueWithResultRunsOnlyOnSuccess() {
        ArraySerializerBase<String> failed = new ArraySerializerBase<>();
        boolean[] ran = new boolean[1];
        UnknownSerializer<String> next = failed.getTask().continueWithResult(now, value -> {
            ran[0] = true;
            return null;
        });
        IOException cause = new IOException("no network");
        failed.setException(cause);
        assertFalse(ran[0]);
        assertSame(cause, next.getException());

        ArraySerializerBase<String> ok = new ArraySerializerBase<>();
        DateSerializer<String> upper = new DateSerializer<>();
        UnknownSerializer<String> mapped = ok.getTask().continueWithResult(now, value -> {
            upper.setResult(value.toUpperCase());
            return upper;
        });
        ok.setResult("atm");
        assertEquals("ATM", mapped.getResult());
    }
}
