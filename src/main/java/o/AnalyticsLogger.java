/*
 * Singleton front end for analytics measurement. Most public calls wrap their arguments in a
 * LoggerTask and hand it to a one-thread executor, so the work runs off the caller's thread in
 * submission order. The constructor picks the tag and origin, and it may disable collection when
 * an app id string exists but the Firebase Analytics class does not. Otherwise it queues an
 * InitializeTask before any other task and registers activity lifecycle callbacks. Tasks publish
 * and read the measurement service through the static accessors. getAppInstanceId and getSessionId
 * block on a receiver for up to 120 seconds.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsLogger {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile AnalyticsLogger instance;
    /**
     * Volatile so a service stored through setMeasurementService is seen by
     * registerOnEventListener on the caller's thread.
     */
    private volatile MeasurementService measurementService;
    /**
     * Holds the given tag only when it is non-null and canUseOrigin accepts the origin and app id;
     * otherwise it is the empty string.
     */
    private final String tag;
    protected final Clock clock;
    protected final ExecutorService executor;
    private final CallbackHelper callbackHelper;
    /**
     * Entries are Pair(listener, wrapper), and every access synchronizes on the list itself.
     */
    private final List eventListeners;
    /**
     * Null when collection is disabled at startup, empty when canUseOrigin fails, and otherwise
     * the given origin.
     */
    private final String origin;
    /**
     * Once true it stays true, because handleError only ever sets it to true or leaves it as it
     * is.
     */
    private boolean disabled;

    protected AnalyticsLogger(Context context, String tag, String origin, String customAppId, Bundle bundle)
    {
        if (tag != null && canUseOrigin(origin, customAppId))
        {
            this.tag = tag;
        } else
        {
            this.tag = "";
        }
        clock = DefaultClock.getInstance();
        Initializer.initialize();
        // One core thread, one maximum thread and an unbounded FIFO queue run tasks one at a time
        // in order; the idle thread exits after 60 seconds and a new one starts with the next
        // task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new LoggerThreadFactory(this));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the pool's setters, so its sizing cannot be changed later.
        executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        callbackHelper = new CallbackHelper(this);
        eventListeners = new ArrayList();
        Object obj = null;
        // A lookup that throws IllegalStateException is treated as if no app id were present.
        try
        {
            String s = ResourceStrings.getString(context, "google_app_id", ResourcePackages.getPackageName(context));
            obj = s;
        }
        catch (IllegalStateException illegalstateexception) { }
        // This early return skips both the InitializeTask and the lifecycle registration, so
        // nothing is queued for this instance.
        if (obj != null && !isAnalyticsAvailable())
        {
            this.origin = null;
            disabled = true;
            Log.w(this.tag, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
            return;
        }
        if (!canUseOrigin(origin, customAppId))
        {
            this.origin = "";
            if (origin == null || customAppId == null)
            {
                boolean flag;
                // Example: origin "x" with a null app id gives false XOR true, so the warning is
                // logged; when both are null, the XOR is false and nothing is logged.
                if (origin == null)
                {
                    flag = true;
                } else
                {
                    flag = false;
                }
                // Warn only when exactly one of the two values is missing.
                if (flag ^ (customAppId == null ? true : false))
                {
                    Log.w(this.tag, "Specified origin or custom app id is null. Both parameters will be ignored.");
                }
            } else
            {
                // Reached when both values are set but Firebase Analytics is present, which is why
                // canUseOrigin failed.
                Log.v(this.tag, "Deferring to Google Analytics for Firebase for event data collection. https://goo.gl/J1sWQy");
            }
        } else
        {
            this.origin = origin;
        }
        // The task receives the raw constructor arguments, not the adjusted tag and origin fields.
        enqueue(new InitializeTask(this, origin, customAppId, context, bundle));
        Application application = (Application)context.getApplicationContext();
        if (application == null)
        {
            Log.w(this.tag, "Unable to register lifecycle notifications. Application null.");
            return;
        } else
        {
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
            return;
        }
    }

    /**
     * The first flag marks a fatal startup failure: it disables collection and only logs.
     * Otherwise the disabled state is left unchanged, and the second flag also queues a
     * LogErrorTask before the warning is logged.
     */
    final void handleError(Exception exception, boolean flag, boolean flag1)
    {
        boolean flag2;
        if (!disabled)
        {
            flag2 = flag;
        } else
        {
            flag2 = true;
        }
        disabled = flag2;
        if (flag)
        {
            Log.w(tag, "Data collection startup failed. No data will be collected.", exception);
            return;
        }
        if (flag1)
        {
            logError(5, "Error with data collection. Data lost.", exception, null, null);
        }
        Log.w(tag, "Error with data collection. Data lost.", exception);
    }

    /**
     * Every public operation goes through here, so all tasks share the single executor thread and
     * its FIFO order.
     */
    final void enqueue(LoggerTask task)
    {
        executor.execute(task);
    }

    /**
     * Both public callers pass a null timestamp and true as the last flag; they differ only in
     * origin and the first flag.
     */
    private final void logEventInternal(String s, String s1, Bundle bundle, boolean flag, boolean flag1, Long long1)
    {
        enqueue(new LogEventTask(this, long1, s, s1, bundle, flag, flag1));
    }

    /**
     * Only the first call's arguments build the instance; later calls return it and ignore their
     * own arguments.
     */
    public static AnalyticsLogger getInstance(Context context, String s, String s1, String s2, Bundle bundle)
    {
        Preconditions.checkNotNull(context);
        if (instance == null)
        {
            synchronized (AnalyticsLogger.class)
            {
                if (instance == null)
                {
                    instance = new AnalyticsLogger(context, s, s1, s2, bundle);
                }
            }
        }
        return instance;
    }

    /**
     * True only when both strings are non-null and the Firebase Analytics class cannot be loaded.
     * Example: ("app", "id") with that class present gives false.
     */
    final boolean canUseOrigin(String s, String s1)
    {
        return s1 != null && s != null && !isAnalyticsAvailable();
    }

    public final void setUserProperty(String s, String s1, Object obj, boolean flag)
    {
        enqueue(new SetUserPropertyTask(this, s, s1, obj, flag));
    }

    public final void resetAnalyticsData()
    {
        enqueue(new ResetAnalyticsDataTask(this));
    }

    /**
     * The level and the last two arguments are not forwarded; the task always gets level 5, the
     * message, the first object and two nulls.
     */
    public final void logError(int i, String s, Object obj, Object obj1, Object obj2)
    {
        enqueue(new LogErrorTask(this, false, 5, s, obj, null, null));
    }

    public final void setSessionTimeoutDuration(long l)
    {
        enqueue(new SetSessionTimeoutTask(this, l));
    }

    public final void setUserId(String s)
    {
        enqueue(new SetUserIdTask(this, s));
    }

    /**
     * Blocks the caller for up to 120000 ms, or 120 seconds, waiting for the queued task to fill
     * the receiver.
     */
    public final String getAppInstanceId()
    {
        BlockingResultReceiver receiver = new BlockingResultReceiver();
        enqueue(new GetAppInstanceIdTask(this, receiver));
        return receiver.getString(120000L);
    }

    /**
     * On a LoadingException this reports a fatal startup error, which disables collection, and
     * returns null.
     */
    protected final MeasurementService loadDynamiteService(Context context, boolean flag)
    {
        try
        {
            return MeasurementServiceStub.asInterface(DynamiteModule.load(context, DynamiteModule.RemoteActionCompatParcelizer, "com.google.android.gms.measurement.dynamite")
                    .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        }
        catch (DynamiteModule.LoadingException loadingexception)
        {
            handleError(loadingexception, true, false);
        }
        return null;
    }

    public final void registerOnEventListener(OnEventListener listener)
    {
        Preconditions.checkNotNull(listener);
        EventListenerWrapper wrapper;
        // Duplicates are found by equals against each pair's listener, so registering the same
        // listener twice adds nothing and logs a warning.
        synchronized (eventListeners)
        {
            for (int i = 0; i < eventListeners.size(); i++)
            {
                if (listener.equals(((Pair)eventListeners.get(i)).first))
                {
                    Log.w(tag, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new EventListenerWrapper(listener);
            eventListeners.add(new Pair(listener, wrapper));
        }
        // Registration with the service happens outside the lock; when no service is set yet,
        // control goes straight to the queued task.
        if (measurementService != null)
        {
            try
            {
                measurementService.registerEventListener(wrapper);
                return;
            }
            catch (RemoteException remoteexception)
            {
                Log.w(tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
            catch (BadParcelableException badparcelableexception)
            {
                Log.w(tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
            catch (IllegalArgumentException illegalargumentexception)
            {
                Log.w(tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
            catch (IllegalStateException illegalstateexception)
            {
                Log.w(tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
            catch (NetworkOnMainThreadException networkonmainthreadexception)
            {
                Log.w(tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
            catch (NullPointerException nullpointerexception)
            {
                Log.w(tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
            catch (SecurityException securityexception)
            {
                Log.w(tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
            catch (UnsupportedOperationException unsupportedoperationexception)
            {
                Log.w(tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when no service is set or the direct call threw one of the caught exceptions;
        // the task retries later on the executor thread.
        enqueue(new RegisterListenerTask(this, wrapper));
    }

    public final void setMeasurementEnabled(boolean flag)
    {
        enqueue(new SetMeasurementEnabledTask(this, flag));
    }

    public final void setDefaultEventParameters(Bundle bundle)
    {
        enqueue(new SetDefaultEventParametersTask(this, bundle));
    }

    public final void setConsent(Bundle bundle)
    {
        enqueue(new SetConsentTask(this, bundle));
    }

    public final void logEventWithoutOrigin(String s, Bundle bundle)
    {
        // Passes a null origin and false as the first flag.
        logEventInternal(null, s, bundle, false, true, null);
    }

    public final void logEventWithOrigin(String s, String s1, Bundle bundle)
    {
        // Passes the given origin and true as the first flag.
        logEventInternal(s, s1, bundle, true, true, null);
    }

    public final Long getSessionId()
    {
        BlockingResultReceiver receiver = new BlockingResultReceiver();
        enqueue(new GetSessionIdTask(this, receiver));
        // Waits up to 120 seconds, the same limit getAppInstanceId uses.
        return receiver.getLong(120000L);
    }

    public final void setCurrentScreen(Activity activity, String s, String s1)
    {
        enqueue(new SetCurrentScreenTask(this, activity, s, s1));
    }

    public final void setDataCollectionEnabled(Boolean boolean1)
    {
        enqueue(new SetDataCollectionEnabledTask(this, boolean1));
    }

    protected final boolean isAnalyticsAvailable()
    {
        boolean flag = false;
        try
        {
            // Passing false as the second argument only looks the class up and does not run its
            // static initializers.
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, getClass().getClassLoader());
            flag = true;
        }
        catch (ClassNotFoundException classnotfoundexception) { }
        return flag;
    }

    public final CallbackHelper getCallbackHelper()
    {
        return callbackHelper;
    }

    /**
     * Publishes the service; registerOnEventListener reads it to choose between direct and queued
     * registration.
     */
    static void setMeasurementService(AnalyticsLogger logger, MeasurementService service)
    {
        logger.measurementService = service;
    }

    static String getTag(AnalyticsLogger logger)
    {
        return logger.tag;
    }

    static MeasurementService getMeasurementService(AnalyticsLogger logger)
    {
        return logger.measurementService;
    }

    static boolean isDisabled(AnalyticsLogger logger)
    {
        return logger.disabled;
    }
}
