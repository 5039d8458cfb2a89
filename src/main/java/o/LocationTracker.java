/*
 * Tracks the device position by listening to the GPS and network providers, keeping the better of
 * the stored fix and each new one, and reporting results to a LocationWatcher.Callback.
 * requestUpdates registers one shared UpdateListener on every enabled, permitted provider and arms
 * a timeout message. A good enough fix, or the timeout, unregisters the listener and schedules a
 * restart message whose handler calls requestUpdates again, so the cycle repeats. The listener and
 * both handlers share state and bestLocation, which the callback receives together. The timing
 * fields and context start at zero or null; with a null context no provider is ever requested.
 */
package o;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

final class LocationTracker {
    /**
     * The listener and handlers use the literal 1200 and 1201 alongside these fields, so the
     * values must stay in step.
     */
    private final int MSG_TIMEOUT = 1200;
    private final int MSG_RESTART = 1201;
    /**
     * Passed to requestLocationUpdates as the minimum time in milliseconds and minimum distance in
     * metres between updates.
     */
    private final int LOCATION_INTERVAL_MS = 30000;
    private final int MIN_DISTANCE_M = 10;
    Context context = null;
    long timeoutMs = 0;
    long maxAgeMs = 0;
    long recentWindowMs = 0;
    int goodAccuracyM = 0;
    long restartDelayMs = 0;
    /**
     * Replaced under the tracker's lock on every update; pickBetter can set it back to null when
     * neither fix is recent.
     */
    Location bestLocation = null;
    LocationWatcher.Callback listener;
    /**
     * Set when the provider was disabled or unpermitted during the latest requestUpdates.
     */
    boolean networkFailed;
    boolean gpsFailed;
    UpdateListener locationListener = null;
    LocationManager locationManager;
    // 0 = running, 1 = no provider available, 3 = timed out
    int state = 0;
    final TimeoutHandler timeoutHandler;
    final RestartHandler restartHandler;

    /**
     * Both handlers bind to Looper.myLooper(), so construct this on a thread that has a looper,
     * such as the main thread.
     */
    public LocationTracker(final LocationManager locationManager) {
        this.timeoutHandler = new TimeoutHandler(this);
        this.restartHandler = new RestartHandler(this);
        this.locationManager = locationManager;
    }

    final void requestUpdates() {
        try {
            // Reset on every call so a provider that has since become usable no longer counts as
            // failed.
            this.networkFailed = false;
            this.gpsFailed = false;
            boolean requested;
            if (this.locationManager.isProviderEnabled("gps") && this.context != null
                    && LocationPermissionChecker.hasLocationPermission(this.context)) {
                // One listener serves both providers, so a single removeUpdates call stops both
                // registrations.
                if (this.locationListener == null) {
                    this.locationListener = new UpdateListener();
                }
                this.locationManager.requestLocationUpdates("gps", (long) this.LOCATION_INTERVAL_MS, (float) this.MIN_DISTANCE_M, this.locationListener, Looper.getMainLooper());
                requested = true;
            } else {
                this.gpsFailed = true;
                requested = false;
            }
            if (this.locationManager.isProviderEnabled("network") && this.context != null
                    && LocationPermissionChecker.hasLocationPermission(this.context)) {
                if (this.locationListener == null) {
                    this.locationListener = new UpdateListener();
                }
                this.locationManager.requestLocationUpdates("network", (long) this.LOCATION_INTERVAL_MS, (float) this.MIN_DISTANCE_M, this.locationListener, Looper.getMainLooper());
                requested = true;
            } else {
                this.networkFailed = true;
            }
            // state becomes 1 only when both providers fail; otherwise it keeps whatever value it
            // already had.
            if (this.gpsFailed && this.networkFailed) {
                this.state = 1;
            }
            // The timeout is armed only if at least one provider was registered, and any pending
            // one is dropped first so only one is outstanding.
            if (requested) {
                if (this.timeoutHandler.hasMessages(this.MSG_TIMEOUT)) {
                    this.timeoutHandler.removeMessages(this.MSG_TIMEOUT);
                }
                this.timeoutHandler.sendEmptyMessageDelayed(this.MSG_TIMEOUT, this.timeoutMs);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * False for null; a recentWindowMs of 0 makes every fix non-recent.
     */
    private boolean isRecent(final Location location) {
        return location != null && System.currentTimeMillis() - location.getTime() < this.recentWindowMs;
    }

    /**
     * Example with maxAgeMs 60000: ages 30000 and 10000 with accuracies 20 and 50 are both fresh,
     * so the first wins on accuracy. Ages 90000 and 100000 are both stale, so the first wins as
     * newer. Equal accuracies favour the second argument. If neither is recent, null is returned
     * and the stored fix is lost.
     */
    final Location pickBetter(final Location location, final Location location2) {
        final boolean recent = this.isRecent(location);
        final boolean recent2 = this.isRecent(location2);
        if (recent || recent2) {
            if (recent && recent2) {
                final long currentTimeMillis = System.currentTimeMillis();
                final long n = currentTimeMillis - location.getTime();
                final long n2 = currentTimeMillis - location2.getTime();
                final boolean keepFirst;
                if (n < this.maxAgeMs && n2 < this.maxAgeMs) {
                    // both fresh: prefer the more accurate one
                    keepFirst = location.getAccuracy() < location2.getAccuracy();
                } else {
                    // otherwise prefer the fresh one, or the newer one if neither is fresh
                    keepFirst = n < this.maxAgeMs || (n2 >= this.maxAgeMs && n < n2);
                }
                if (keepFirst) {
                    return location;
                }
                return location2;
            }
            if (recent) {
                return location;
            }
            if (recent2) {
                return location2;
            }
        }
        return null;
    }

    /**
     * Drops any pending restart so that only one is queued.
     */
    final void scheduleRestart() {
        if (this.restartHandler.hasMessages(1201)) {
            this.restartHandler.removeMessages(1201);
        }
        this.restartHandler.sendEmptyMessageDelayed(1201, this.restartDelayMs);
    }

    final class UpdateListener implements LocationListener {
        private LocationTracker tracker;

        private UpdateListener() {
            this.tracker = LocationTracker.this;
        }

        @Override
        public final void onLocationChanged(final Location location) {
            // Locking the tracker keeps the read-compare-write of bestLocation from interleaving
            // with other callers that lock the tracker.
            final LocationTracker tracker = this.tracker;
            synchronized (tracker) {
                tracker.bestLocation = tracker.pickBetter(tracker.bestLocation, location);
            }
            final LocationTracker tracker2 = this.tracker;
            final Location best = tracker2.bestLocation;
            // A fix counts as good enough when it is younger than maxAgeMs and its accuracy radius
            // is at most goodAccuracyM.
            if (best != null && System.currentTimeMillis() - best.getTime() < tracker2.maxAgeMs
                    && best.getAccuracy() <= tracker2.goodAccuracyM) {
                // good enough fix: stop listening until the next restart
                final LocationTracker tracker3 = this.tracker;
                final LocationManager manager = tracker3.locationManager;
                if (manager != null) {
                    final UpdateListener updateListener = tracker3.locationListener;
                    if (updateListener != null) {
                        manager.removeUpdates(updateListener);
                    }
                }
                final LocationTracker tracker4 = this.tracker;
                // Cancelling the timeout keeps it from overwriting state with 3 after a good fix.
                if (tracker4.timeoutHandler.hasMessages(1200)) {
                    tracker4.timeoutHandler.removeMessages(1200);
                }
                this.tracker.scheduleRestart();
                this.tracker.state = 0;
            }
            final LocationTracker tracker5 = this.tracker;
            final LocationWatcher.Callback callback = tracker5.listener;
            // The callback runs on every update, good enough or not, and may receive a null
            // location.
            if (callback != null) {
                callback.onLocationResult(tracker5.bestLocation, tracker5.state);
            }
        }

        /**
         * Provider changes are ignored here; they are picked up only by the next requestUpdates.
         */
        @Override
        public final void onProviderDisabled(final String provider) {
        }

        @Override
        public final void onProviderEnabled(final String provider) {
        }

        @Override
        public final void onStatusChanged(final String provider, final int status, final Bundle extras) {
        }
    }

    /**
     * Restarts tracking after the restart delay. Holding the tracker weakly lets it be collected
     * while a message is pending; a collected tracker makes get return null, and the resulting
     * exception is swallowed.
     */
    static final class RestartHandler extends Handler
    {
        private final WeakReference<LocationTracker> tracker;
        
        public RestartHandler(final LocationTracker locationTracker) {
            super(Looper.myLooper());
            this.tracker = new WeakReference<LocationTracker>(locationTracker);
        }
        
        @Override
        public final void handleMessage(final Message message) {
            try {
                final LocationTracker locationTracker = this.tracker.get();
                if (locationTracker.timeoutHandler.hasMessages(1200)) {
                    locationTracker.timeoutHandler.removeMessages(1200);
                }
                if (locationTracker.restartHandler.hasMessages(1201)) {
                    locationTracker.restartHandler.removeMessages(1201);
                }
                // Clearing state first lets an earlier 1 or 3 go away, while requestUpdates can
                // still set it back to 1.
                locationTracker.state = 0;
                locationTracker.requestUpdates();
                super.handleMessage(message);
            }
            catch (Exception ex) {
            }
        }
    }
    
    /**
     * Ends a listening round that found no good enough fix within timeoutMs.
     */
    static final class TimeoutHandler extends Handler
    {
        private final WeakReference<LocationTracker> tracker;
        
        public TimeoutHandler(final LocationTracker locationTracker) {
            super(Looper.myLooper());
            this.tracker = new WeakReference<LocationTracker>(locationTracker);
        }
        
        @Override
        public final void handleMessage(final Message message) {
            try {
                final LocationTracker locationTracker = this.tracker.get();
                if (locationTracker.timeoutHandler.hasMessages(1200)) {
                    locationTracker.timeoutHandler.removeMessages(1200);
                }
                if (locationTracker.restartHandler.hasMessages(1201)) {
                    locationTracker.restartHandler.removeMessages(1201);
                }
                // state 3 is set before the callback so the client can tell that this result came
                // from a timeout.
                locationTracker.state = 3;
                final LocationManager manager = locationTracker.locationManager;
                if (manager != null) {
                    final UpdateListener updateListener = locationTracker.locationListener;
                    if (updateListener != null) {
                        manager.removeUpdates(updateListener);
                    }
                }
                final LocationWatcher.Callback callback = locationTracker.listener;
                if (callback != null) {
                    // bestLocation may be stale or null here; it is whatever pickBetter last kept.
                    callback.onLocationResult(locationTracker.bestLocation, locationTracker.state);
                }
                // Scheduling the restart after a timeout keeps the request cycle running even when
                // fixes never get good enough.
                locationTracker.scheduleRestart();
                super.handleMessage(message);
            }
            catch (Exception ex) {
            }
        }
    }
}
