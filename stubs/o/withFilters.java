// Stand-in for the transport runtime's MetadataBackendRegistry (Firebase transport runtime carried
// under other names): the registry of backends, built from a context and a creation-context factory.
package o;

import android.content.Context;

public final class withFilters {
    final Context context;
    final PropertyNamingStrategySnakeCaseStrategy creationContextFactory;

    public withFilters(Context context, PropertyNamingStrategySnakeCaseStrategy creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
