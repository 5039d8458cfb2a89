/*
 * Resolver that, when resolve is called, fetches the source's pending result and subscribes the
 * inherited callback to it.
 */
package o;

final class DeferredResolver extends BaseResolver {
    final ResolvableSource source;

    DeferredResolver(ResolvableSource source) {
        this.source = source;
        super(source, true);
    }

    @Override
    final void resolve() {
        ResultChain.of(ResolvableSource.pendingResult(this.source)).subscribe(callback);
    }
}
