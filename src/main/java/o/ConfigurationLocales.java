/*
 * Reads an Android Configuration's locales as a LocaleListCompat, wrapping the platform LocaleList
 * on API 24 and newer.
 */
package o;

import androidx.core.os.LocaleListCompat;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class ConfigurationLocales {
    public static LocaleListCompat fromConfiguration(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleListCompat.wrap(ConfigurationLocales.Api24Impl.getLocales(configuration));
        }
        // Before API 24 only the single legacy locale field is available, so the result holds one
        // entry.
        return LocaleListCompat.create(new Locale[]{configuration.locale});
    }

    static class Api24Impl {
        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
