/*
 * Factory that builds a reportMappingProblem from nine providers. Each write() call asks every
 * provider for its value, in field order, and passes the nine results to a new
 * reportMappingProblem. Nothing is cached, so each call yields a fresh object built from whatever
 * the providers return at that moment. The providers are fixed at construction.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class type implements getDefaultPrettyPrinter<reportMappingProblem> {
    private final returnFaceImageNativeGet<Context> contextProvider;
    private final returnFaceImageNativeGet<translate> translateProvider;
    private final returnFaceImageNativeGet<using> usingProvider;
    private final returnFaceImageNativeGet<contentAs> contentAsProvider;
    private final returnFaceImageNativeGet<Executor> executorProvider;
    private final returnFaceImageNativeGet<getDefaultMergeable> mergeableProvider;
    private final returnFaceImageNativeGet<findOrCreateOverride> overrideProvider;
    /**
     * Has the same type as overrideProvider, so the compiler cannot catch the two being swapped.
     * Their order alone decides which constructor slot each one fills.
     */
    private final returnFaceImageNativeGet<findOrCreateOverride> override1Provider;
    private final returnFaceImageNativeGet<keyAs> as1Provider;

    @Override
    public final Object write() {
        // Argument order must match the reportMappingProblem constructor's parameter order
        // exactly, especially for the two findOrCreateOverride values.
        return new reportMappingProblem(this.contextProvider.write(), this.translateProvider.write(), this.usingProvider.write(), this.contentAsProvider.write(), this.executorProvider.write(), this.mergeableProvider.write(), this.overrideProvider.write(), this.override1Provider.write(), this.as1Provider.write());
    }

    public type(returnFaceImageNativeGet<Context> returnfaceimagenativeget, returnFaceImageNativeGet<translate> returnfaceimagenativeget2, returnFaceImageNativeGet<using> returnfaceimagenativeget3, returnFaceImageNativeGet<contentAs> returnfaceimagenativeget4, returnFaceImageNativeGet<Executor> returnfaceimagenativeget5, returnFaceImageNativeGet<getDefaultMergeable> returnfaceimagenativeget6, returnFaceImageNativeGet<findOrCreateOverride> returnfaceimagenativeget7, returnFaceImageNativeGet<findOrCreateOverride> returnfaceimagenativeget8, returnFaceImageNativeGet<keyAs> returnfaceimagenativeget9) {
        this.contextProvider = returnfaceimagenativeget;
        this.translateProvider = returnfaceimagenativeget2;
        this.usingProvider = returnfaceimagenativeget3;
        this.contentAsProvider = returnfaceimagenativeget4;
        this.executorProvider = returnfaceimagenativeget5;
        this.mergeableProvider = returnfaceimagenativeget6;
        this.overrideProvider = returnfaceimagenativeget7;
        this.override1Provider = returnfaceimagenativeget8;
        this.as1Provider = returnfaceimagenativeget9;
    }
}
