package app;

/**
 * Converts a resource of type Z into one of type R.
 */
public interface Transformer<Z, R> {
    Resource<R> transform(Resource<Z> resource, LoadOptions options);
}
