package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    private final List<Object[]> results = new ArrayList<>();
    private LocationManager manager;
    private LocationTracker tracker;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled("gps", true);
        shadowOf(manager).setProviderEnabled("network", false);
        tracker = new LocationTracker(manager);
        tracker.context = app;
        tracker.timeoutMs = 5_000;
        tracker.maxAgeMs = 60_000;
        tracker.recentWindowMs = 120_000;
        tracker.goodAccuracyM = 20;
        tracker.restartDelayMs = 30_000;
        tracker.listener = (location, state) -> results.add(new Object[] {location, state});
    }

    @Test
    public void goodFixStopsTheRunAndReportsRunning() {
        tracker.requestUpdates();
        Location fix = new Location("gps");
        fix.setLatitude(45.81);
        fix.setLongitude(15.98);
        fix.setAccuracy(12f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(fix.getLatitude(), ((Location) results.get(0)[0]).getLatitude(), 0.0);
        assertEquals(0, results.get(0)[1]);
        // the timeout was cancelled: nothing more is told before the restart
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_000));
        assertEquals(1, results.size());
    }

    @Test
    public void noFixBeforeTheTimeoutReportsTimedOut() {
        tracker.requestUpdates();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_000));

        assertEquals(1, results.size());
        assertNull(results.get(0)[0]);
        assertEquals(3, results.get(0)[1]);
    }

    @Test
    public void withoutPermissionNoProviderIsAskedAndNothingIsTold() {
        shadowOf(RuntimeEnvironment.getApplication())
                .denyPermissions("android.permission.ACCESS_FINE_LOCATION");
        tracker.requestUpdates();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_000));

        assertEquals(1, tracker.state);
        assertEquals(0, results.size());
    }

    @Test
    public void twoFreshFixesKeepTheMoreAccurateOne() {
        long now = System.currentTimeMillis();
        Location coarse = new Location("network");
        coarse.setAccuracy(40f);
        coarse.setTime(now - 1_000);
        Location fine = new Location("gps");
        fine.setAccuracy(15f);
        fine.setTime(now - 20_000);

        assertSame(fine, tracker.pickBetter(coarse, fine));
    }
}
