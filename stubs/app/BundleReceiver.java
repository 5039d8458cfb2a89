package app;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Play services measurement's blocking bundle receiver (outside code, not served),
 * carried under this name: the service hands it a bundle, and a caller waits a limited time for it.
 */
final class BundleReceiver {
    private final CountDownLatch received = new CountDownLatch(1);
    private volatile Bundle bundle;

    void onReceive(Bundle bundle) {
        this.bundle = bundle;
        received.countDown();
    }

    /** The bundle handed over, or null when none came within the limit (in milliseconds). */
    Bundle awaitBundle(long timeoutMillis) {
        try {
            received.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return bundle;
    }
}
