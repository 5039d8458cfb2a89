package app;

import java.util.List;

/**
 * The getValue function of a script object: the value that the resolver gives for the key (the first
 * argument), as a string; when it gives none, the default (the second argument) if one is given,
 * else undefined.
 */
final class GetValueFunction extends ScriptObject {
    private final ScriptObject owner;
    private final NameResolver resolver;

    GetValueFunction(ScriptObject owner, String name, NameResolver resolver) {
        super(name);
        this.owner = owner;
        this.resolver = resolver;
    }

    @Override
    public ScriptValue invoke(ScriptContext context, List arguments) {
        ScriptArgs.requireMinArgs(name, 1, arguments);
        String key = ((ScriptValue) arguments.get(0)).asString();
        String value = resolver.resolveName(key);
        if (value != null) {
            return new StringValue(value);
        }
        return arguments.size() > 1 ? (ScriptValue) arguments.get(1) : ScriptValue.UNDEFINED;
    }
}
