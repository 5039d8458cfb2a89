// Stand-in for a base of the Microblink scanning SDK, under the name the app carried it as
// (o.ExpiryDateExtractor): keeps the value and the keys it is built with
// (o.OwnerAnonymizationMode extends it).
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ExpiryDateExtractor<K, P> {
    protected final P value;
    protected final List<K> keys;

    protected ExpiryDateExtractor(P value, Collection<? extends K> keys) {
        this.value = value;
        this.keys = new ArrayList<>(keys);
    }
}
