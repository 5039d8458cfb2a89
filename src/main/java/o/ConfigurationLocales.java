package o;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class ConfigurationLocales {
    public static LocaleListWrapper fromConfiguration(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleListWrapper.fromLocaleList(ConfigurationLocales.Api24Impl.getLocales(configuration));
        }
        return LocaleListWrapper.create(new Locale[]{configuration.locale});
    }

    static class Api24Impl {
        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
