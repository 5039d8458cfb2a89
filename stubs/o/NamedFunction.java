// Stand-in for the Tag Manager's named script function (a name bound to its implementation), which
// o.RemoteConfigCallable makes for "internal.remoteConfig". No Firebase/Tag Manager runs here.
package o;

public final class NamedFunction {
    public final String name;
    public final RemoteConfigFunction function;

    public NamedFunction(String name, RemoteConfigFunction function) {
        this.name = name;
        this.function = function;
    }
}
