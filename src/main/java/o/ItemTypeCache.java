/*
 * Caches service availability status codes by minimum required version and asks the availability
 * checker only when there is no usable entry. A client that needs no check resolves to 0 at once.
 * The no-argument constructor uses the GoogleApiAvailability instance as the checker.
 */
package o;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ItemTypeCache
{
    private final SparseIntArray cache;
    private AvailabilityChecker factory;
    
    public ItemTypeCache() {
        this(com.google.android.gms.common.GoogleApiAvailability.getInstance());
    }
    
    /**
     * Returns -1 when version n has no stored status.
     */
    public final int getCached(final Context context, final int n) {
        return this.cache.get(n, -1);
    }
    
    @ResultIgnorabilityUnspecified
    public final int resolve(final Context context, final ServiceApi.Client client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        if (!client.requiresAvailabilityCheck()) {
            return 0;
        }
        final int minVersion = client.getMinVersion();
        final int cached = this.getCached(context, minVersion);
        if (cached == -1) {
            // A cached success (0) for a higher minimum version also satisfies this one.
            int result = 0;
            int index = 0;
            while (true) {
                if (index >= this.cache.size()) {
                    result = -1;
                    break;
                }
                final int key = this.cache.keyAt(index);
                if (key > minVersion && this.cache.get(key) == 0) {
                    break;
                }
                ++index;
            }
            int status;
            // A result of -1 means no higher version has a cached 0, so the checker decides.
            // Otherwise the status is 0. For example, with the cache {20: 0} and minVersion 15,
            // the method returns 0 without a check and stores 15 → 0.
            if (result == -1) {
                status = this.factory.checkAvailability(context, minVersion);
            }
            else {
                status = result;
            }
            // Every status is stored, failures included, so later calls for this version return it
            // without asking again until clear runs.
            this.cache.put(minVersion, status);
            return status;
        }
        return cached;
    }
    
    /**
     * Drops every stored status, so the next resolve asks the checker again.
     */
    public final void clear() {
        this.cache.clear();
    }
    
    public ItemTypeCache(final AvailabilityChecker factory) {
        this.cache = new SparseIntArray();
        Preconditions.checkNotNull(factory);
        this.factory = factory;
    }
}
