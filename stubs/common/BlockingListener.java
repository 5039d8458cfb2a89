// Stand-in for Play services' listener behind Tasks.await (not served): lets a waiting thread go on once
// the task has ended in any way.
package common;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import o.FailureListener;

final class BlockingListener<T> implements SuccessListener<Object>, FailureListener, CanceledListener {
    private final CountDownLatch latch = new CountDownLatch(1);

    BlockingListener(Object unused) {
    }

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }

    void await() throws InterruptedException {
        latch.await();
    }

    /** False when the time ran out before the task ended. */
    boolean awaitTimed(long time, TimeUnit unit) throws InterruptedException {
        return latch.await(time, unit);
    }
}
