/*
 * Forwards each dialog button click to a static method found by reflection, passing the three
 * stored collaborators, the dialog and the button index. The Method is kept in a shared cache
 * under a fixed key, and any failure is unwrapped to its cause and rethrown unchecked.
 */
package app;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.DialogOwner;
import o.HiddenClassLoader;

public final class ReflectiveClickListener implements DialogInterface.OnClickListener {
    private DialogCallback callback;
    private DialogOwner owner;
    private DialogTarget target;

    public ReflectiveClickListener(DialogCallback callback, DialogOwner owner, DialogTarget target) {
        this.callback = callback;
        this.owner = owner;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        try {
            try {
                // The array order must match the parameter types given to getMethod: callback,
                // owner, target, dialog, then which.
                Object[] args = new Object[5];
                args[4] = Integer.valueOf(which);
                args[3] = dialog;
                args[2] = this.target;
                args[1] = this.owner;
                args[0] = this.callback;
                // Resolves the click handler reflectively once and caches it.
                Object obj = HiddenClassLoader.methodCache.get(575177960);
                // Only on a cache miss is the class loaded and the method looked up; later clicks
                // reuse the stored Method.
                if (obj == null) {
                    char cPackedPositionType = (char) (ExpandableListView.getPackedPositionType(0L) + 29315);
                    int fadingEdgeLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 6882;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    obj = ((Class) HiddenClassLoader.loadClass(cPackedPositionType, fadingEdgeLength,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10))
                            .getMethod("arW_", DialogCallback.class, DialogOwner.class,
                            DialogTarget.class, DialogInterface.class, int.class);
                    HiddenClassLoader.methodCache.put(575177960, obj);
                }
                ((Method) obj).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a handler's exception in InvocationTargetException, so its
                // cause is thrown to surface the handler's own exception; a throwable with no
                // cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // onClick declares no checked exceptions, so rethrow lets any throwable escape;
            // rethrow always throws, so its return value is never used.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it throws the original object without a
        // ClassCastException.
        throw (T) thrown;
    }
}
