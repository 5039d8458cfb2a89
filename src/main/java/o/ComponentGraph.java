/*
 * Wires a graph of value providers from one Android Context, then exposes two roots,
 * transportEngine() and syncGuard(). The constructor builds each provider from providers assigned
 * on earlier lines, so the assignment order is a dependency order. Moving a line above a field it
 * reads would hand a null provider to a constructor. The single provider in builderValueProvider
 * is passed to several consumers and also backs syncGuard(), so all of them draw from the same
 * source. Builder is the entry point: it holds the context, and create() refuses to run without
 * one.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

final class ComponentGraph extends RuntimeComponent {
    private ValueProvider<Executor> executorProvider;
    private ValueProvider factoryProvider;
    private ValueProvider<StartupWork> namespaceProvider;
    private ValueProvider<EventScheduler> nullValueProvider;
    private ValueProvider<JobScheduling> contentProvider;
    private ValueProvider<Context> contextProvider;
    private ValueProvider formatDefaultsProvider;
    private ValueProvider<SchedulingConfig> unknownTypeProvider;
    private ValueProvider<TransportEngine> constructorParameterProvider;
    private ValueProvider filterProvider;
    private ValueProvider<EventUploader> mappingProblemProvider;
    private ValueProvider<String> stringProvider;
    private ValueProvider<EventStorage> builderValueProvider;

    /**
     * Delegates to the private constructor; the byte value is not read.
     */
    ComponentGraph(Context context, byte b) {
        this(context);
    }

    /**
     * A null context is rejected only after executorProvider has been built, since that assignment
     * comes before the check; the throw at the end carries the message "instance cannot be null".
     */
    private ComponentGraph(Context context) {
        this.executorProvider = new CachingProvider<>(ExecutorFactory.InstanceHolder.INSTANCE);
        if (context != null) {
            this.contextProvider = new InstanceProvider<>(context);
            // The same EventClockFactory and UptimeClockFactory instances are reused by several
            // providers below.
            this.factoryProvider = new CreationContextProvider(this.contextProvider, EventClockFactory.InstanceHolder.INSTANCE, UptimeClockFactory.InstanceHolder.INSTANCE);
            this.filterProvider = new CachingProvider<>(new BackendRegistryProvider(this.contextProvider, this.factoryProvider));
            this.formatDefaultsProvider = new SchemaManagerProvider(this.contextProvider, DatabaseNameFactory.InstanceHolder.INSTANCE, DefaultValueSupplier.InstanceHolder.INSTANCE);
            this.stringProvider = new CachingProvider<>(new PackageNameProvider(this.contextProvider));
            // Reads formatDefaultsProvider and stringProvider, which is why both are assigned
            // first.
            this.builderValueProvider = new CachingProvider<>(new EventStoreProvider(EventClockFactory.InstanceHolder.INSTANCE, UptimeClockFactory.InstanceHolder.INSTANCE, StoreConfigFactory.InstanceHolder.INSTANCE, this.formatDefaultsProvider, this.stringProvider));
            this.unknownTypeProvider = new SchedulerConfigProvider(EventClockFactory.InstanceHolder.INSTANCE);
            this.contentProvider = new WorkSchedulerProvider(this.contextProvider, (ValueProvider) this.builderValueProvider, this.unknownTypeProvider, UptimeClockFactory.InstanceHolder.INSTANCE);
            // builderValueProvider fills two parameter slots here and three in UploaderProvider
            // below, so one storage provider serves each of those roles.
            this.nullValueProvider = new DefaultSchedulerProvider(this.executorProvider, this.filterProvider, this.contentProvider, (ValueProvider) this.builderValueProvider, (ValueProvider) this.builderValueProvider);
            this.mappingProblemProvider = new UploaderProvider(this.contextProvider, this.filterProvider, (ValueProvider) this.builderValueProvider, this.contentProvider, this.executorProvider, (ValueProvider) this.builderValueProvider, EventClockFactory.InstanceHolder.INSTANCE, UptimeClockFactory.InstanceHolder.INSTANCE, (ValueProvider) this.builderValueProvider);
            this.namespaceProvider = new ExecutorBundleProvider(this.executorProvider, (ValueProvider) this.builderValueProvider, this.contentProvider, (ValueProvider) this.builderValueProvider);
            // Reads nullValueProvider, mappingProblemProvider and namespaceProvider, so it must
            // stay the last assignment.
            this.constructorParameterProvider = new CachingProvider<>(new RuntimeProvider(EventClockFactory.InstanceHolder.INSTANCE, UptimeClockFactory.InstanceHolder.INSTANCE, (ValueProvider) this.nullValueProvider, this.mappingProblemProvider, this.namespaceProvider));
            return;
        }
        throw new NullPointerException("instance cannot be null");
    }

    @Override
    final TransportEngine transportEngine() {
        // Delegates to the provider at the top of the graph built in the constructor.
        return this.constructorParameterProvider.provide();
    }

    @Override
    final SyncGuard syncGuard() {
        // Reuses the storage provider, so this returns what that same provider yields to the
        // schedulers and uploader wired above.
        return this.builderValueProvider.provide();
    }

    /**
     * Collects the context through setContext, which returns the builder for chaining; create()
     * succeeds only once a context has been set.
     */
    static final class Builder implements RuntimeComponent.Factory {
        private Context context;

        private Builder() {
        }

        Builder(byte b) {
            this();
        }

        @Override // o.RuntimeComponent.Factory
        public final RuntimeComponent.Factory setContext(Context context) {
            this.context = context;
            return this;
        }

        @Override // o.RuntimeComponent.Factory
        public final RuntimeComponent create() {
            // A missing context fails here with an IllegalStateException: its message is the
            // canonical class name followed by " must be set", and it is thrown before the
            // constructor's own null check is reached.
            Context context = this.context;
            if (context == null) {
                StringBuilder message = new StringBuilder();
                message.append(Context.class.getCanonicalName());
                message.append(" must be set");
                throw new IllegalStateException(message.toString());
            }
            // The byte argument only selects the delegating constructor.
            return new ComponentGraph(context, (byte) 0);
        }
    }
}
