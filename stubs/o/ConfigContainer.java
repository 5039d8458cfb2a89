// Stand-in for the Tag Manager container that o.RemoteConfigCallable hands to its remote-config
// function; member-less: no caller reads one. No Firebase/Tag Manager runs here.
package o;

public final class ConfigContainer {
}
