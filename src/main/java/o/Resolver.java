package o;

import android.content.Context;

/**
 * The long-lived object that ResolverProvider hands out once per process; it keeps the context it
 * was made with (ResolverProvider passes the application context where there is one).
 */
public final class Resolver {
    public final Context context;

    public Resolver(Context context) {
        this.context = context;
    }
}
