// Stand-in for a Play services analytics client's service component (not served), under the name the
// app carried it as: it answers the base it runs on, which gives the logger.
package o;

public class AnalyticsService {
    private final Base base;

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
}
