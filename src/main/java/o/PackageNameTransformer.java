/*
 * transform builds an Invocation from the handler and the method cache and returns what the
 * handler's factory creates from it.
 */
package o;

public final class PackageNameTransformer implements Transformer
{
    private MethodCache methodCache;
    private ServiceLocator handler;
    
    @Override
    public final Object transform() {
        // Each call makes a new Invocation, so results are not shared between calls.
        return this.handler.factory.create(new Invocation(this.handler, this.methodCache));
    }
    
    public PackageNameTransformer(final MethodCache methodCache, final ServiceLocator handler) {
        this.methodCache = methodCache;
        this.handler = handler;
    }
}
