/*
 * Forwards a dialog button click to a static handler method found by reflection, passing along the
 * host and item given at construction. The Method is looked up on the first click and cached, so
 * later clicks skip the lookup.
 */
package app;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class DialogClickForwarder implements DialogInterface.OnClickListener {
    private DialogHost host;
    private DialogItem item;

    public DialogClickForwarder(DialogHost host, DialogItem item) {
        this.host = host;
        this.item = item;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // The argument order matches the looked-up parameter types: host, item, dialog, then
            // the clicked button index boxed to Integer.
            Object[] objArr = {this.host, this.item, dialogInterface, Integer.valueOf(i)};
            try {
                // Resolves the handler method once and caches it under a fixed key.
                Object method = ReflectionCache.methodCache.get(-1203753374);
                // On a cache miss, the class is loaded through the shared cache and the method is
                // looked up by its name and four parameter types. Later clicks reuse the stored
                // Method.
                if (method == null) {
                    char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 29315);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionCache.loadClass(c,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6882,
                            11 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("arV_", DialogHost.class, DialogItem.class,
                            DialogInterface.class, int.class);
                    ReflectionCache.methodCache.put(-1203753374, method);
                }
                ((Method) method).invoke(null, objArr);
            } catch (Throwable th) {
                // invoke wraps failures thrown by the handler, so the cause is unwrapped to
                // surface the handler's own exception. Errors that have no cause propagate as they
                // are.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable t) {
            // rethrow never returns normally, so checked exceptions reach the caller unwrapped;
            // the throw keyword only gives this path an end.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it in an unchecked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
