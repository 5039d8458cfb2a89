// Stand-in for Play services' default measurement config source (carried under this name): with no
// remote config here, it holds no values.
package o;

public final class ConfigValueProviders {
    private ConfigValueProviders() {
    }

    public static final ConfigValueProvider DEFAULT = (appId, key) -> null;
}
