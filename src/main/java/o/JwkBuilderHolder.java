/*
 * Singleton supplier whose get instantiates a JWK builder class by name through ReflectionHelper
 * and returns the result of configure, making a new builder on each call.
 */
package o;

import java.security.Provider;

public final class JwkBuilderHolder implements ObjectSupplier {
    public static final JwkBuilderHolder INSTANCE = new JwkBuilderHolder();
    private final Provider provider = null;
    private final BuilderOption extractor = null;

    private JwkBuilderHolder() {
    }

    @Override
    public final Object get() {
        // The builder is created by class name at runtime.
        return ((DynamicBuilder) ReflectionHelper.newInstance("io.jsonwebtoken.impl.security.DefaultDynamicJwkBuilder")).configure();
    }
}
