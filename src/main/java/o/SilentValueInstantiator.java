/*
 * Function value named "silent" whose create returns this same instance, whatever scope or
 * arguments it is given.
 */
package o;

import java.util.List;

final class SilentValueInstantiator extends common.FunctionValue {
    SilentValueInstantiator(ClassIntrospector classIntrospector, String name) {
        super("silent");
    }

    @Override
    public final common.Value create(common.Scope bindingReader, List list) {
        return this;
    }
}
