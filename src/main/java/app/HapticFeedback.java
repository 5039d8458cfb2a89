/*
 * Gives short vibrations, gated by the system haptic-feedback setting. The settings observer
 * refreshes hapticEnabled from that setting whenever it fires. The vibrator field is public and
 * assigned from outside. vibrate does nothing until the vibrator is set and the flag is true.
 */
package app;

import android.content.Context;
import android.database.ContentObserver;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public final class HapticFeedback {
    public final Context context;
    public final ContentObserver settingsObserver;
    public boolean hapticEnabled;
    public Vibrator vibrator;
    /**
     * Uptime of the last vibration, which vibrate uses for throttling. It starts at 0, so the
     * first call is allowed as soon as uptime passes 125 ms.
     */
    private long lastVibration;

    public HapticFeedback(Context context) {
        this.lastVibration = 0;
        this.context = context;
        final HapticFeedback helper = this;
        // The observer is built with a null Handler. It counts the setting as enabled only when it
        // reads exactly 1; a missing setting defaults to 0, meaning off.
        this.settingsObserver = new ContentObserver(null){

            @Override
            public final void onChange(boolean selfChange) {
                helper.hapticEnabled = Settings.System.getInt(helper.context.getContentResolver(), (String)"haptic_feedback_enabled", (int)0) == 1;
            }
        };
    }

    // Vibrates briefly when haptic feedback is enabled, at most once every 125 ms.
    public final void vibrate() {
        if (this.vibrator != null && this.hapticEnabled) {
            long now = SystemClock.uptimeMillis();
            if (now - this.lastVibration >= 125L) {
                this.vibrator.vibrate(50L);
                this.lastVibration = now;
            }
        }
    }

}
