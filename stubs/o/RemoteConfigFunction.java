// Stand-in for the Tag Manager function that reads one remote-config value of a container: it keeps
// the container and the config name it was made for. No Firebase/Tag Manager runs here.
package o;

public final class RemoteConfigFunction {
    public final ConfigContainer container;
    public final String configName;

    public RemoteConfigFunction(ConfigContainer container, String configName) {
        this.container = container;
        this.configName = configName;
    }
}
