/*
 * Holds a container and a config name; each call builds a new NamedFunction called
 * internal.remoteConfig that wraps a RemoteConfigFunction over them.
 */
package o;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final ConfigContainer node;
    public final String name;

    public RemoteConfigCallable(ConfigContainer containerNode, String configName) {
        this.node = containerNode;
        this.name = configName;
    }

    public final Object call() {
        return new NamedFunction("internal.remoteConfig", new RemoteConfigFunction(this.node, this.name));
    }
}
