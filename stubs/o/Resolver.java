// Stand-in for the library object that o.ResolverProvider hands out once per process (declared nowhere
// in the tree), under the name the app carried it as (o.Resolver): it keeps the context it was made
// with; ResolverProvider passes the application context where there is one.
package o;

import android.content.Context;

public final class Resolver {
    public final Context context;

    public Resolver(Context context) {
        this.context = context;
    }
}
