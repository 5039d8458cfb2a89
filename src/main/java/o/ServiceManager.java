/*
 * Static facade over one shared ServiceManager whose provider yields the Service that each static
 * query asks for its state.
 */
package o;

public final class ServiceManager implements ServiceProvider {
    private static final ServiceManager INSTANCE = new ServiceManager();
    /**
     * The provider is built once per ServiceManager from a ServiceFactory and wrapped by
     * Providers.singleton.
     */
    private final ServiceProvider provider = Providers.singleton(Providers.create(new ServiceFactory()));

    public static boolean connect() {
        // connect returns true once the Service's connect call returns without throwing.
        INSTANCE.getService().connect();
        return true;
    }

    public static boolean isConnected() {
        return INSTANCE.getService().isConnected();
    }

    public static boolean isReady() {
        return INSTANCE.getService().isReady();
    }

    public static boolean isActive() {
        return INSTANCE.getService().isActive();
    }

    public static boolean isPaused() {
        return INSTANCE.getService().isPaused();
    }

    public final Service getService() {
        // The cast throws ClassCastException if the provider yields something that is not a
        // Service.
        return (Service) this.provider.get();
    }

    @Override
    public final Object get() {
        return getService();
    }
}
