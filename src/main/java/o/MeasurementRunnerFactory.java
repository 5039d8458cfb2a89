/*
 * Builds a MeasurementRunner from a context and two dependencies, each taken from its provider
 * only when get() is called.
 */
package o;

import android.content.Context;

public final class MeasurementRunnerFactory implements Factory<MeasurementRunner>
{
    private final Provider<Context> contextProvider;
    private final Provider<Dependency> firstDependencyProvider;
    private final Provider<Dependency> secondDependencyProvider;
    
    public MeasurementRunnerFactory(final Provider<Context> contextProvider, final Provider<Dependency> firstDependencyProvider, final Provider<Dependency> secondDependencyProvider) {
        this.contextProvider = contextProvider;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }
    
    @Override
    public final Object get() {
        // Every call makes a new runner and calls the providers in argument order (context, first,
        // second), so all three are asked again each time.
        return new MeasurementRunner(this.contextProvider.get(), this.firstDependencyProvider.get(), this.secondDependencyProvider.get());
    }
}
