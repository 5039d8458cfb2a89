// Stand-in for a Play services analytics client's service component (not served), under the name the
// app carried it as: it answers the base it runs on, which gives the logger.
package o;

import java.util.UUID;

import app.ConsentSettings;

public class AnalyticsService {
    private final Base base;
    private ConsentSettings consentDefaults = ConsentSettings.EMPTY;
    private AppMetadata appMetadata;

    public AnalyticsService(Base base) {
        this.base = base;
    }

    public Base getBaseType() {
        return base;
    }

    /** The base of the client's components: it holds their logger. */
    public static class Base {
        private final Tracer logger;

        public Base(Tracer logger) {
            this.logger = logger;
        }

        public Tracer getLogger() {
            return logger;
        }
    }

    public Tracer getLogger() {
        return base.getLogger();
    }

    /** Sets the consent defaults that fill the types a request leaves unset. */
    public synchronized void setConsentDefaults(ConsentSettings defaults) {
        this.consentDefaults = defaults;
    }

    /** The consent in effect for a request: its own settings, unset types taken from the defaults. */
    public synchronized ConsentSettings getConsent(ConsentSettings requested) {
        return requested.mergeDefaults(consentDefaults);
    }

    /** The app's record, made on first use with a new random app instance id (32 hex digits). */
    public synchronized AppMetadata getAppMetadata(AppRequest request) {
        if (appMetadata == null) {
            appMetadata = new AppMetadata(UUID.randomUUID().toString().replace("-", ""));
        }
        return appMetadata;
    }
}
