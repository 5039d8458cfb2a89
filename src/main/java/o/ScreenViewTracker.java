/*
 * Follows which screen is showing. It is driven by activity resume, pause, destroy and
 * save/restore callbacks and by explicit logScreenView calls. It keeps one ScreenInfo per activity
 * in a concurrent map, a volatile current/previous screen pair, and resumed and duplicate-check
 * flags guarded by lock. Callbacks update this state on the calling thread and then post task
 * objects to services.getFloatNode(), passing snapshots of the screens and times. logScreenEvent
 * builds the "_vs" event bundle, finishes the earlier screen and records lastScreen and
 * lastAppScreen for getScreen. With auto-tracking off, resume and pause only swap currentScreen
 * and post resume or pause tasks.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenViewTracker extends ServiceComponent {
    private final Object lock = new Object();
    /**
     * Keyed by Activity instance. Entries are added lazily or from saved state, and are removed on
     * destroy only while auto-tracking is enabled.
     */
    private final Map screensByActivity = new ConcurrentHashMap<>();
    private Activity currentActivity;
    private volatile ScreenInfo currentScreen;
    private volatile ScreenInfo previousScreen;
    /**
     * Set on pause and cleared by resuming a different activity or by the next logScreenView.
     * While true, that next logScreenView checks for a duplicate of currentScreen.
     */
    private volatile boolean pendingScreenView;
    /**
     * A manually logged screen that getOrCreateScreen returns in place of the activity's own
     * screen. It is cleared when a different activity resumes with auto-tracking on.
     */
    private volatile ScreenInfo pendingScreen;
    private boolean resumed;
    protected ScreenInfo lastScreen;
    private ScreenInfo lastAppScreen;

    public ScreenViewTracker(ServiceRegistry api) {
        super(api);
    }

    /**
     * The earlier screen is the current one, or previousScreen when pause has already cleared
     * current. A screen without a class gets a copy classed by the activity's simple name, or no
     * class if the activity is null. Elapsed time is read after the swap and sent along with both
     * screens.
     */
    private final void setCurrentScreen(Activity activity, ScreenInfo screen, boolean isAutomatic) {
        ScreenInfo next;
        ScreenInfo prev;
        long now;
        if (this.currentScreen == null) {
            prev = this.previousScreen;
        } else {
            prev = this.currentScreen;
        }
        if (screen.screenClass != null) {
            next = screen;
        } else {
            String str = null;
            if (activity != null) {
                str = simpleClassName(activity.getClass(), "Activity");
            }
            next = new ScreenInfo(screen.screenName, str, screen.id, screen.manual, screen.timestamp);
        }
        this.previousScreen = this.currentScreen;
        this.currentScreen = next;
        now = services.getNullProvider().elapsedTime();
        services.getFloatNode().execute(new ScreenChangeTask(this, next, prev, now, isAutomatic));
    }

    /**
     * The map entry is always created on first sight, even when a pending manual screen is
     * returned instead. The activity then keeps its own screen for later save/restore and resume
     * once the pending screen is cleared.
     */
    private final ScreenInfo getOrCreateScreen(Activity activity) {
        Checks.checkNotNull(activity);
        ScreenInfo screen = (ScreenInfo)this.screensByActivity.get(activity);
        if (screen == null) {
            String className = simpleClassName(activity.getClass(), "Activity");
            EventUtils utils = services.getUtils();
            screen = new ScreenInfo((String)null, className, utils.generateId());
            this.screensByActivity.put(activity, screen);
        }

        if (this.pendingScreen != null) {
            return this.pendingScreen;
        } else {
            return screen;
        }
    }

    final void logScreenEvent(ScreenInfo newScreen, ScreenInfo prevScreen, long nowMs, boolean isAutomatic, Bundle extras) {
        this.resumeNode();
        // An event is needed unless the earlier screen exists and matches on id, class and name.
        // For example, resuming into the same screen object with an unchanged name logs nothing,
        // but still runs the finish and bookkeeping steps below.
        boolean eventMismatch = !(prevScreen != null && prevScreen.id == newScreen.id && ObjectUtils.equal(prevScreen.screenClass, newScreen.screenClass) && ObjectUtils.equal(prevScreen.screenName, newScreen.screenName));
        boolean toFinishActivity = isAutomatic && this.lastScreen != null;

        if (eventMismatch) {
            // The extras are copied so the caller's bundle is not modified.
            Bundle params = extras != null ? new Bundle(extras) : new Bundle();
            EventUtils.writeSessionState(newScreen, params, true);
            String str;
            if (prevScreen != null) {
                str = prevScreen.screenName;
                if (str != null) {
                    params.putString("_pn", str);
                }
                str = prevScreen.screenClass;
                if (str != null) {
                    params.putString("_pc", str);
                }
                params.putLong("_pi", prevScreen.id);
            }

            if (toFinishActivity) {
                EngagementTracker engagementTracker = services.getEngagementManager().tracker;
                // Engagement time is the gap since the tracker's last mark, and the mark moves to
                // nowMs either way. For example, lastTime 1000 and nowMs 4500 add 3500, while a
                // zero or negative gap adds nothing.
                long elapsed = nowMs - engagementTracker.lastTime;
                engagementTracker.lastTime = nowMs;
                if (elapsed > 0L) {
                    services.getUtils().addEngagementTime(params, elapsed);
                }
            }

            if (!services.getConfig().isAutoTrackingEnabled()) {
                params.putLong("_mst", 1L);
            }

            // Non-manual screens are tagged "auto" and manual ones "app". A manual screen with a
            // nonzero timestamp uses that timestamp instead of the current wall time.
            String origin = newScreen.manual ^ true ? "auto" : "app";
            long eventTime = services.getNullProvider().currentTime();
            if (newScreen.manual && newScreen.timestamp != 0L) {
                eventTime = newScreen.timestamp;
            }

            services.getEventLogger().logEvent(origin, "_vs", eventTime, params);
        }

        // The screen from the previous event is finished only for automatic calls, and this runs
        // whether or not an event was logged above.
        if (toFinishActivity) {
            this.finishScreen(this.lastScreen, true, nowMs);
        }

        this.lastScreen = newScreen;
        if (newScreen.manual) {
            this.lastAppScreen = newScreen;
        }

        services.getScreenObserver().onScreenChanged(newScreen);
    }

    /**
     * The name and class keys are removed from the caller's bundle itself before it becomes the
     * "screen_view" extras. The event is then treated as automatic.
     */
    static void logScreenViewFromBundle(ScreenViewTracker tracker, Bundle bundle, ScreenInfo screen,
            ScreenInfo previous, long timestamp) {
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        tracker.logScreenEvent(screen, previous, timestamp, true,
                tracker.services.getUtils().buildEventBundle(null, "screen_view", bundle, null, false));
    }

    /**
     * The session is updated before engagement is recorded. Only a non-null, engaged screen
     * reports true. When recording succeeds, engaged is cleared, so finishing the same screen
     * again passes false.
     */
    final void finishScreen(ScreenInfo screen, boolean isManual, long timestamp) {
        services.getSessionTracker().update(services.getNullProvider().elapsedTime());
        boolean sent = screen != null && screen.engaged;
        if (services.getEngagementManager().tracker.recordEngagement(sent, isManual, timestamp)) {
            if (screen != null) {
                screen.engaged = false;
            }
        }
    }

    public final void onActivityDestroyed(Activity activity) {
        // The reference is dropped only if this activity is the current one, so destroying a
        // background activity leaves the current reference alone.
        synchronized (this.lock) {
            if (activity == this.currentActivity) {
                this.currentActivity = null;
            }
        }

        if (!services.getConfig().isAutoTrackingEnabled()) {
            return;
        }

        this.screensByActivity.remove(activity);
    }

    public final void onActivityResumed(Activity activity) {
        synchronized (this.lock) {
            this.resumed = true;
            // The nested lock on the same monitor is reentrant and adds nothing. Switching
            // activity resets the duplicate check, and, with auto-tracking on, drops any pending
            // manual screen and posts ActivityChangeTask. Resuming the same activity keeps both.
            if (activity != this.currentActivity) {
                synchronized (this.lock) {
                    currentActivity = activity;
                    pendingScreenView = false;
                }

                if (services.getConfig().isAutoTrackingEnabled()) {
                    this.pendingScreen = null;
                    services.getFloatNode().execute(new ActivityChangeTask(this));
                }
            }
        }

        if (!services.getConfig().isAutoTrackingEnabled()) {
            // With auto-tracking off, only a pending manual screen, possibly null, becomes
            // current. The automatic screen change and session record are skipped.
            this.currentScreen = this.pendingScreen;
            services.getFloatNode().execute(new ResumeTask(this));
            return;
        }

        // The activity's screen, or a pending manual one, becomes current and posts a change task.
        // Then a session record task is posted with the session tracker's elapsed time.
        this.setCurrentScreen(activity, this.getOrCreateScreen(activity), false);
        SessionTracker sessionTracker = services.getSessionTracker();
        long now = sessionTracker.services.getNullProvider().elapsedTime();
        sessionTracker.services.getFloatNode().execute(new SessionRecordTask(sessionTracker, now));
    }

    public final void restoreSavedState(Activity activity, Bundle savedInstanceState) {
        if (!services.getConfig().isAutoTrackingEnabled()) {
            return;
        }

        if (savedInstanceState == null) {
        } else {
            // This is read back with the same keys saveState writes: "name" gives the screen name
            // and "referrer_name" the screen class. Without saved state or the nested bundle,
            // nothing changes.
            Bundle bundle = savedInstanceState.getBundle("com.google.app_measurement.screen_service");
            if (bundle == null) {
            } else {
                String name = bundle.getString("name");
                String referrerName = bundle.getString("referrer_name");
                ScreenInfo screen = new ScreenInfo(name, referrerName, bundle.getLong("id"));
                this.screensByActivity.put(activity, screen);
            }
        }
    }

    /**
     * Only activities that already have a screen in the map write anything. The nested bundle
     * stores id, name and class.
     */
    public final void saveState(Activity activity, Bundle outState) {
        if (!services.getConfig().isAutoTrackingEnabled()) {
            return;
        }

        if (outState == null) {
        } else {
            ScreenInfo screen = (ScreenInfo)this.screensByActivity.get(activity);
            if (screen == null) {
            } else {
                Bundle bundle = new Bundle();
                bundle.putLong("id", screen.id);
                bundle.putString("name", screen.screenName);
                bundle.putString("referrer_name", screen.screenClass);
                outState.putBundle("com.google.app_measurement.screen_service", bundle);
            }
        }
    }

    public final void logScreenView(Bundle screenDetails, long currentTimeMs) {
        String str;
        String str2;
        synchronized (this.lock) {
            // Calls made while no activity is resumed are dropped with a warning.
            if (!this.resumed) {
                services.getBaseType().warning().log("Cannot log screen view event when the app is in the background.");
                return;
            }

            // Name and class may each be null or 1 to 100 characters long. For example, an empty
            // name or a 101-character class logs the length and returns without logging a view.
            str = screenDetails.getString("screen_name");
            if (str != null) {
                if (str.length() <= 0) {
                    services.getBaseType().warning().logWithValue("Invalid screen name length for screen view. Length", Integer.valueOf(str.length()));
                    return;
                }
                int length = str.length();
                services.getConfig();
                if (length > 100) {
                    services.getBaseType().warning().logWithValue("Invalid screen name length for screen view. Length", Integer.valueOf(str.length()));
                    return;
                }
            }

            str2 = screenDetails.getString("screen_class");
            if (str2 != null) {
                if (str2.length() <= 0) {
                    services.getBaseType().warning().logWithValue("Invalid screen class length for screen view. Length", Integer.valueOf(str2.length()));
                    return;
                }
                int length = str2.length();
                services.getConfig();
                if (length > 100) {
                    services.getBaseType().warning().logWithValue("Invalid screen class length for screen view. Length", Integer.valueOf(str2.length()));
                    return;
                }
            }
            // A missing class falls back to the current activity's simple name, or "Activity" when
            // no activity is current.
            if (str2 == null) {
                Activity activity = this.currentActivity;
                str2 = activity != null ? this.simpleClassName(activity.getClass(), "Activity") : "Activity";
            }
            ScreenInfo screen = this.currentScreen;
            // Only the first call after a pause is compared against the current screen. The flag
            // is cleared even when the values differ, so later calls are never filtered.
            if (this.pendingScreenView && screen != null) {
                this.pendingScreenView = false;
                boolean sameClass = ObjectUtils.equal(screen.screenClass, str2);
                boolean sameName = ObjectUtils.equal(screen.screenName, str);
                if (sameClass && sameName) {
                    services.getBaseType().warning().log("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }

        services.getBaseType().verbose().logWithValues("Logging screen view with name, class", str == null ? "null" : str, str2 == null ? "null" : str2);

        // The state changes from here on run outside the lock. The new manual screen gets a fresh
        // id and the caller's wall-clock time. It also becomes pendingScreen, so a resume or pause
        // of the same activity keeps using it.
        ScreenInfo oldScreen = this.currentScreen;
        if (oldScreen == null) {
            oldScreen = this.previousScreen;
        }

        EventUtils utils = services.getUtils();
        ScreenInfo newScreen = new ScreenInfo(str, str2, utils.generateId(), true, currentTimeMs);
        this.currentScreen = newScreen;
        this.previousScreen = oldScreen;
        this.pendingScreen = newScreen;
        long eventTimeMs = services.getNullProvider().elapsedTime();
        services.getFloatNode().execute(new ScreenViewTask(this, screenDetails, newScreen, oldScreen, eventTimeMs));
    }


    public final void onActivityPaused(Activity activity) {
        synchronized(this.lock) {
            this.resumed = false;
            // Arms the duplicate check for the next logScreenView.
            this.pendingScreenView = true;
        }

        long timestamp = services.getNullProvider().elapsedTime();
        if (!services.getConfig().isAutoTrackingEnabled()) {
            this.currentScreen = null;
            services.getFloatNode().execute(new PauseTask(this, timestamp));
        } else {
            // The screen being left, possibly a pending manual one, is sent to the pause task.
            // Clearing current makes the next change fall back to previousScreen as the earlier
            // screen.
            ScreenInfo currentScreen = this.getOrCreateScreen(activity);
            this.previousScreen = this.currentScreen;
            this.currentScreen = null;
            services.getFloatNode().execute(new ScreenPauseTask(this, currentScreen, timestamp));
        }
    }

    /**
     * Returns the last dotted segment of the canonical name, cut to 100 characters. For example,
     * "a.b.MainActivity" gives "MainActivity". Classes with no canonical name give "Activity".
     */
    final String simpleClassName(Class clazz, String defaultName) {
        String canonicalName = clazz.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        } else {
            String[] parts = canonicalName.split("\\.");
            String strippedClassName = parts.length > 0 ? parts[parts.length - 1] : "";
            int length = strippedClassName.length();
            services.getConfig();
            if (length > 100) {
                services.getConfig();
                strippedClassName = strippedClassName.substring(0, 100);
            }
            return strippedClassName;
        }
    }

    /**
     * Without the flag, it returns the screen from the most recent event. With the flag,
     * lastAppScreen is used only when lastScreen is null.
     */
    public final ScreenInfo getScreen(boolean byLastAppScreen) {
        this.verifyAccess();
        this.resumeNode();
        if (!byLastAppScreen) {
            return this.lastScreen;
        } else {
            return this.lastScreen != null ? this.lastScreen : this.lastAppScreen;
        }
    }

    // The flag argument is not used; the screen is always finished as not manual.
    static void finishScreenOf(ScreenViewTracker tracker, ScreenInfo screen, boolean isManual, long timestamp) {
        tracker.finishScreen(screen, false, timestamp);
    }

    // The bundle argument is not used; the event is logged without extras.
    static void logScreenEventOf(ScreenViewTracker tracker, ScreenInfo screen, ScreenInfo previous,
            long timestamp, boolean isAutomatic, Bundle bundle) {
        tracker.logScreenEvent(screen, previous, timestamp, isAutomatic, null);
    }

    /**
     * After this, getScreen(true) can only return lastScreen.
     */
    static void clearLastAppScreen(ScreenViewTracker tracker, ScreenInfo param) {
        tracker.lastAppScreen = null;
    }

    static ScreenInfo getLastAppScreen(ScreenViewTracker screenViewTracker) {
        return screenViewTracker.lastAppScreen;
    }

    @Override
    protected final boolean isScreenTrackingEnabled() {
        return false;
    }
}
