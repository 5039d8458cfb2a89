/*
 * Converts a Glide resource of one type into a resource of another type, using the given load
 * options.
 */
package app;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Transformer<Z, R> {
    Resource<R> transform(Resource<Z> resource, Options options);
}
