/*
 * Supplies a value that ContextObjectFactory builds from the stored context, with a fresh factory
 * call on every get.
 */
package o;

import android.content.Context;

public final class ContextSupplier implements ValueSupplier {
    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        int flags = SupplierConfig.flags;
        return ContextObjectFactory.create(this.context);
    }
}
