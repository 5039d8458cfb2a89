/*
 * Script object named internal.remoteConfig whose getValue property is a function backed by the
 * given name resolver. Invoking the object itself returns defaultResult.
 */
package app;

import java.util.List;

public final class RemoteConfigObject extends ScriptObject {
    private final NameResolver fieldMixIns;

    public RemoteConfigObject(String name, NameResolver nameResolver) {
        super("internal.remoteConfig");
        this.fieldMixIns = nameResolver;
        this.properties.put("getValue", new GetValueFunction(this, "getValue", nameResolver));
    }

    @Override
    public final ScriptValue invoke(ScriptContext context, List list) {
        return defaultResult;
    }
}
