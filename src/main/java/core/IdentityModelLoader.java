/*
 * A loader that returns the model it is given as its own data, without any fetching or conversion.
 * One shared loader and one shared factory serve every Model type. getInstance casts them to the
 * requested type, which works because neither holds typed state.
 */
package core;

public final class IdentityModelLoader<Model> implements DataLoader<Model, Model> {
    private static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    static final class IdentityFetcher<Model> implements Fetcher<Model> {
        private final Model model;

        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
        }

        IdentityFetcher(Model model) {
            this.model = model;
        }

        @Override
        public final void loadData(LoadPriority priority, Fetcher.Callback<? super Model> callback) {
            // The model is delivered at once on the calling thread; nothing is opened, so cancel
            // and cleanup have nothing to do.
            callback.onDataReady(this.model);
        }

        @Override
        public final DataOrigin getDataSource() {
            return DataOrigin.LOCAL;
        }

        @Override
        public final Class<Model> getDataClass() {
            // The data class is the model's runtime class, so a null model would throw here.
            return (Class<Model>) this.model.getClass();
        }
    }

    @Deprecated
    public IdentityModelLoader() {
    }

    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>)INSTANCE;
    }

    @Override
    public final DataLoader.LoadData<Model> buildLoadData(Model model, int i, int i2, LoadOptions options) {
        return new DataLoader.LoadData<Model>(new ModelKey(model), new IdentityFetcher<Model>(model));
    }

    @Override
    public final boolean handles(Model model) {
        // Every model is accepted, so this loader matches any request it is asked about.
        return true;
    }

    public static final class Factory<Model> implements LoaderFactory<Model, Model> {
        private static final Factory<?> INSTANCE = new Factory<>();

        @Deprecated
        public Factory() {
        }

        public static <T> Factory<T> getInstance() {
            return (Factory<T>)INSTANCE;
        }

        @Override
        public final DataLoader<Model, Model> build(MultiLoaderFactory factories) {
            // The passed factories are ignored; every build returns the same shared loader.
            return IdentityModelLoader.getInstance();
        }
    }
}
