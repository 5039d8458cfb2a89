// Stand-in for the component container of the Firebase components runtime, under the name the app
// carried it as (o.ServiceRegistry): one service of a type, all services of a type, and the
// providers behind them (o.AbstractServiceRegistry implements it).
package o;

import java.util.Set;

public interface ServiceRegistry {
    <T> T getService(Class<T> serviceType);

    <T> Set<T> getAll(Class<T> serviceType);

    <T> Provider<T> findProvider(Class<T> serviceType);

    <T> Provider<Set<T>> findProviders(Class<T> serviceType);
}
