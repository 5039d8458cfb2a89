// Stand-in for the tag manager script engine's registry of API implementations, under the name the
// app carried it as: the factories of the APIs a script can require, by name (o.RequireInstantiator
// looks a name up here and calls its factory).
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ApiRegistry {
    public final Map<String, Callable<?>> implementations = new HashMap<>();
}
