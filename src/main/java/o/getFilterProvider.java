/*
 * Builds a new withFilters from a Context and a naming strategy. Each is pulled from its own
 * provider on every write() call, with the context requested first. Nothing is cached, so each
 * call returns a fresh instance.
 */
package o;

import android.content.Context;

public final class getFilterProvider implements getDefaultPrettyPrinter<withFilters> {
    private final returnFaceImageNativeGet<Context> contextProvider;
    private final returnFaceImageNativeGet<PropertyNamingStrategySnakeCaseStrategy> strategyProvider;

    public getFilterProvider(returnFaceImageNativeGet<Context> contextProvider,
                             returnFaceImageNativeGet<PropertyNamingStrategySnakeCaseStrategy> strategyProvider) {
        this.contextProvider = contextProvider;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public final Object write() {
        Context context = this.contextProvider.write();
        PropertyNamingStrategySnakeCaseStrategy strategy = this.strategyProvider.write();
        return new withFilters(context, strategy);
    }
}
