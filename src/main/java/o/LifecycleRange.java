/*
 * Takes the Range of the RangeProvider registered in a ClassRegistry, leaving range null when the
 * registry has no provider.
 */
package o;

import android.util.Range;

public final class LifecycleRange
{
    public final Range<Integer> range;
    
    public LifecycleRange(final ClassRegistry registry) {
        final RangeProvider provider = registry.get(RangeProvider.class);
        if (provider == null) {
            this.range = null;
            return;
        }
        this.range = provider.range;
    }
}
