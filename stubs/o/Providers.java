// Stand-in for an outside SDK's generated provider helpers (not served), under the name the app
// carried them as: create hands a provider on as it is; singleton wraps one so that it is asked once,
// on first use, and its value is answered after that.
package o;

public final class Providers {
    private Providers() {
    }

    public static ServiceProvider create(ServiceProvider provider) {
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        return provider;
    }

    public static ServiceProvider singleton(final ServiceProvider provider) {
        return new ServiceProvider() {
            private volatile Object instance;

            @Override
            public Object get() {
                Object value = instance;
                if (value == null) {
                    synchronized (this) {
                        value = instance;
                        if (value == null) {
                            value = provider.get();
                            instance = value;
                        }
                    }
                }
                return value;
            }
        };
    }
}
