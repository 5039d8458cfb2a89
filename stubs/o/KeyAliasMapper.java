// Stand-in for jjwt's NamedParameterSpecValueFinder, under the name the app carried it as: the
// curve name from a key's named parameters (getParams().getName()), or null when it has none.
package o;

import java.lang.reflect.Method;
import java.security.Key;

public final class KeyAliasMapper implements KeyAliasFunction<Key, String> {
    @Override
    public String apply(Key key) {
        if (key == null) {
            return null;
        }
        try {
            Method getParams = key.getClass().getMethod("getParams");
            Object params = getParams.invoke(key);
            if (params == null) {
                return null;
            }
            Object name = params.getClass().getMethod("getName").invoke(params);
            return name instanceof String ? (String) name : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
