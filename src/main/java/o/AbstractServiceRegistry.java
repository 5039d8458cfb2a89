/*
 * Implements the single-service and all-services lookups on top of the provider lookups, returning
 * null when no single provider exists.
 */
package o;

import java.util.Set;

abstract class AbstractServiceRegistry implements ServiceRegistry {

	@Override
	public <T> T getService(Class<T> serviceType) {
		Provider<T> provider = findProvider(serviceType);
		return provider == null ? null : provider.get();
	}

	@Override
	public <T> Set<T> getAll(Class<T> serviceType) {
		return findProviders(serviceType).get();
	}
}
