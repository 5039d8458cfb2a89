/*
 * Each public method wraps its arguments in a callback object, builds a task around it from a
 * builder factory singleton, tags that task with a fixed event id that differs per method, and
 * submits it through the inherited submit methods. The getter methods and createEvent return the
 * submitted task to the caller, while the track methods discard it. Listener registration takes a
 * separate route: it first binds the listener, then builds with a listener task factory, the
 * binding as source and a main-thread executor, and submits through submitForResult.
 */
package o;

import android.app.Activity;
import android.content.Context;

public final class AnalyticsTracker extends BaseTracker implements TrackerCallbacks {
    /**
     * Assigned in the static initializer rather than inline, so it is not a compile-time constant
     * and is not copied into other classes at compile time.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final Task<Event> createEvent(int type, String category) {
        TaskBuilderFactory builderFactory = TaskBuilderFactory.getInstance();
        // The callback receives this tracker together with both arguments, so the work it performs
        // can call back into the tracker.
        TaskCallback callback = new FetchCallback(this, type, category);

        return submit(builderFactory.withCallback(callback).setEventId(2102).build());
    }

    @Override
    public final Task<String> getDeviceId() {
        TaskBuilderFactory builderFactory = TaskBuilderFactory.getInstance();
        TaskCallback callback = new DeviceIdCallback(this);

        return submit(builderFactory.withCallback(callback).setEventId(2103).build());
    }

    @Override
    public final Task<String> getUserId() {
        TaskBuilderFactory builderFactory = TaskBuilderFactory.getInstance();
        // The user id is produced by a callback that receives only this tracker; no arguments
        // travel with the task.
        TaskCallback callback = new TitleCallback(this);

        return submit(builderFactory.withCallback(callback).setEventId(2109).build());
    }

    @Override
    public final void trackAction(Activity activity, String category, int type, int instant) {
        TaskBuilderFactory builderFactory = TaskBuilderFactory.getInstance();
        TaskCallback callback = new ActionCallback(type, category, activity, instant);

        submit(builderFactory.withCallback(callback).setEventId(2104).build());
    }

    @Override
    public final Task<Void> addListener(TapAndPayApi.Listener listener) {
        // The listener is bound under a fixed key string, and the same binding is then used both
        // as the task source and inside the callback.
        ListenerBinding binding = bindListener(listener, "tapAndPayDataChangedListener");
        ListenerTaskFactory taskFactory = ListenerTaskFactory.getInstance();
        ListenerCallback callback = new ListenerCallback(binding);

        // Unlike the other methods, this one passes an explicit executor and submits through
        // submitForResult instead of submit.
        return submitForResult(taskFactory.withSource(binding).withCallback(callback)
                .withExecutor(MainThreadExecutor.INSTANCE).setEventId(2155).build());
    }

    @Override
    public final void trackCustomEvent(Activity activity, String identifier, int action, String value, int option, int type) {
        TaskBuilderFactory builderFactory = TaskBuilderFactory.getInstance();
        TaskCallback callback = new CustomEventCallback(action, identifier, value, option, activity, type);

        submit(builderFactory.withCallback(callback).setEventId(2101).build());
    }

    @Override
    public final void trackProperty(Activity activity, ValueMap properties, int type) {
        TaskBuilderFactory builderFactory = TaskBuilderFactory.getInstance();
        TaskCallback callback = new PropertyCallback(properties, activity, type);

        submit(builderFactory.withCallback(callback).setEventId(2106).build());
    }

    @Override
    public final void trackScreen(Activity activity, String screen, int type, int instant) {
        TaskBuilderFactory builderFactory = TaskBuilderFactory.getInstance();
        TaskCallback callback = new ScreenCallback(type, screen, activity, instant);

        submit(builderFactory.withCallback(callback).setEventId(2105).build());
    }

    @Override
    public final void trackActivity(Activity activity, int type) {
        TaskBuilderFactory builderFactory = TaskBuilderFactory.getInstance();
        TaskCallback callback = new ActivityCallback(activity, type);

        submit(builderFactory.withCallback(callback).setEventId(2112).build());
    }

    public AnalyticsTracker(Context context) {
        // Base setup receives the context, the API tag, the channel held by the config singleton
        // and the primary source.
        super(context, TapAndPayApi.TAG, ConfigHolder.INSTANCE.CHANNEL, SOURCES.PRIMARY);
    }
}
