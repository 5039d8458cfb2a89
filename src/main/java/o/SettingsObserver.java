/*
 * Content observer that makes its SettingsReader reload on every change notification, whatever the
 * value of the boolean flag.
 */
package o;

import android.database.ContentObserver;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {
    final SettingsReader reader;

    SettingsObserver(SettingsReader settingsReader, Handler handler) {
        super(null);
        this.reader = settingsReader;
    }

    @Override
    public final void onChange(boolean bl) {
        this.reader.reload();
    }
}
