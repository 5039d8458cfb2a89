package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTrackerTest {
    @Test
    public void theAppIsInTheForegroundWhileAnActivityIsResumed() {
        ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) ProcessLifecycleTracker.getInstance(
                RuntimeEnvironment.getApplication());
        AppLifecycleRegistry registry = (AppLifecycleRegistry) tracker.getLifecycle();
        final List<LifecycleState> seen = new ArrayList<>();
        registry.write(seen::add);
        assertEquals(LifecycleState.INITIALIZED, registry.RemoteActionCompatParcelizer());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(LifecycleState.RESUMED, registry.RemoteActionCompatParcelizer());
        // One of two resumed activities pausing leaves the app in the foreground.
        second.pause();
        assertEquals(LifecycleState.RESUMED, registry.RemoteActionCompatParcelizer());
        first.pause();
        assertEquals(LifecycleState.PAUSED, registry.RemoteActionCompatParcelizer());
        first.resume();
        // Observers hear each change once.
        assertEquals(List.of(LifecycleState.RESUMED, LifecycleState.PAUSED, LifecycleState.RESUMED), seen);
        tracker.reset();
    }
}
