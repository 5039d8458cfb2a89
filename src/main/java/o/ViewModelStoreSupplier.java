/*
 * Singleton ObjectSupplier whose get returns
 * AnnotatedMethodCollector.MediaBrowserCompatMediaItem().
 */
package o;

import o.AnnotatedMethodCollector;
import o.AsPropertyTypeSerializer;
import o.AsWrapperTypeDeserializer;

public final class ViewModelStoreSupplier implements ObjectSupplier {
    public static final ViewModelStoreSupplier INSTANCE = new ViewModelStoreSupplier();

    @Override
    public final Object get() {
        // Reading this static field first makes the AsPropertyTypeSerializer class initialize, if
        // it has not already, before the value is fetched.
        AsWrapperTypeDeserializer ensureViewModelStore = AsPropertyTypeSerializer.ensureViewModelStore;
        return AnnotatedMethodCollector.MediaBrowserCompatMediaItem();
    }

    private ViewModelStoreSupplier() {}
}
