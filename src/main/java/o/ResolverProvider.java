/*
 * Keeps one process-wide Resolver, created on the first request under a lock and returned to every
 * later caller whatever context they pass.
 */
package o;

import android.content.Context;

public final class ResolverProvider {
    public static final ResolverProvider INSTANCE = new ResolverProvider();
    private Resolver resolver = null;

    public static Resolver get(Context context) {
        return INSTANCE.getResolver(context);
    }

    public final Resolver getResolver(Context context) {
        Resolver result;
        synchronized (this) {
            if (this.resolver == null) {
                // Prefers the application context, falling back to the given one when it is null.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                this.resolver = new Resolver(context);
            }
            result = this.resolver;
        }
        return result;
    }
}
