/*
 * Builds a new `propNamespace` on every `write()` by pulling one value from each of four injected
 * providers.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorBundleProvider implements getDefaultPrettyPrinter<propNamespace> {
    private final returnFaceImageNativeGet<Executor> executorProvider;
    private final returnFaceImageNativeGet<contentAs> contentProvider;
    private final returnFaceImageNativeGet<using> usingProvider;
    private final returnFaceImageNativeGet<getDefaultMergeable> mergeableProvider;

    /**
     * The parameter order (executor, using, content, mergeable) matches the `propNamespace`
     * argument order used in `write`.
     */
    public ExecutorBundleProvider(returnFaceImageNativeGet<Executor> executor, returnFaceImageNativeGet<using> using, returnFaceImageNativeGet<contentAs> content, returnFaceImageNativeGet<getDefaultMergeable> m) {
        this.executorProvider = executor;
        this.usingProvider = using;
        this.contentProvider = content;
        this.mergeableProvider = m;
    }

    @Override
    public final Object write() {
        // All four providers are invoked on each call, in the order executor, using, content,
        // mergeable. Whether values are shared between results depends on those providers.
        returnFaceImageNativeGet<using> usingProvider = this.usingProvider;
        return new propNamespace(this.executorProvider.write(), usingProvider.write(), this.contentProvider.write(), this.mergeableProvider.write());
    }
}
