package o;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Accepts only http and https Uri models and hands them to the wrapped loader as a UrlModel.
 */
public final class UriSchemeLoader implements ModelLoader {
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[] { "http", "https" })));
    private final ModelLoader<UrlModel, InputStream> loader;
    
    @Override
    public final ModelLoader.LoadData buildLoadData(final Object model, final int width, final int height, final LoaderOptions options) {
        // The whole Uri string is passed on, so query and fragment are kept. A non-Uri model
        // throws ClassCastException.
        return this.loader.buildLoadData(new UrlModel(((Uri)model).toString()), width, height, options);
    }
    
    @Override
    public final boolean handles(final Object model) {
        // The scheme match is case-sensitive. A Uri without a scheme yields null, which the set
        // never contains.
        return UriSchemeLoader.SCHEMES.contains(((Uri)model).getScheme());
    }
    
    public UriSchemeLoader(final ModelLoader<UrlModel, InputStream> loader) {
        this.loader = loader;
    }
    
    public static final class Factory implements ModelLoaderFactory<Uri, InputStream>
    {
        @Override
        public final ModelLoader<Uri, InputStream> build(final LoaderRegistry registry) {
            return new UriSchemeLoader(registry.build(UrlModel.class, InputStream.class));
        }
    }
}
