/*
 * Forwards a dialog button click to a static handler method found by reflection, passing the host,
 * payload, dialog and button index. The method is looked up on first use and cached under a fixed
 * key, so later clicks skip the lookup.
 */
package app;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private DialogHost host;
    private DialogPayload payload;

    public DialogClickListener(DialogHost dialogHost, DialogPayload dialogPayload) {
        this.host = dialogHost;
        this.payload = dialogPayload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            DialogHost dialogHost = this.host;
            DialogPayload dialogPayload = this.payload;
            try {
                // The array order must match the handler's parameter order: host, payload, dialog,
                // then the int index.
                Object[] args = new Object[4];
                args[3] = i;
                args[2] = dialogInterface;
                args[1] = dialogPayload;
                args[0] = dialogHost;
                // The handler method is resolved by reflection once and then cached
                Object handler = ReflectionCache.methodCache.get(1224505248);
                if (handler == null) {
                    handler = ((Class) ReflectionCache.resolveClass((char) (29315
                            - TextUtils.getOffsetBefore("", 0)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 6882,
                            TextUtils.getOffsetBefore("", 0) + 11))
                            .getMethod("arX_", DialogHost.class, DialogPayload.class,
                            DialogInterface.class, int.class);
                    ReflectionCache.methodCache.put(1224505248, handler);
                }
                ((Method) handler).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Reflective invocation wraps the handler's own exception in
                // InvocationTargetException; rethrowing the cause lets callers see the exception
                // the handler threw.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type variable T lets a checked Throwable leave onClick, which declares none;
     * the RuntimeException return type only allows callers to write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
