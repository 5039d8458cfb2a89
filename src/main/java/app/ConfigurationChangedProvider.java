/*
 * Lets listeners register and unregister to receive the Android Configuration value when the
 * provider reports a configuration change.
 */
package app;

import android.content.res.Configuration;

public interface ConfigurationChangedProvider {
    void addOnConfigurationChangedListener(ValueConsumer<Configuration> listener);

    void removeOnConfigurationChangedListener(ValueConsumer<Configuration> listener);
}
