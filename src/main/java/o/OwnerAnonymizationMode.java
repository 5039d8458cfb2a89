/*
 * Abstract base that fixes ExpiryDateExtractor's first type argument to String and also implements
 * VehicleClassProvider.Provider.
 */
package o;

import java.util.Collection;

abstract class OwnerAnonymizationMode<P> extends ExpiryDateExtractor<String, P> implements VehicleClassProvider.Provider<P> {
    protected OwnerAnonymizationMode(P p, Collection<? extends String> collection) {
        super(p, collection);
    }
}
