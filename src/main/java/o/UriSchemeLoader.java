/*
 * Routes Uri loads to the registry's GlideUrl-to-InputStream loader. The Factory fetches that
 * delegate on each build, the registry calls handles to decide whether this loader takes a model,
 * and buildLoadData returns the delegate's LoadData for the converted model.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Accepts only http and https Uri models and hands them to the wrapped loader as a GlideUrl.
 */
public final class UriSchemeLoader implements ModelLoader {
    /**
     * Scheme comparison is exact and case-sensitive. A Uri with no scheme gives null, which is
     * never in the set.
     */
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[] { "http", "https" })));
    private final ModelLoader<GlideUrl, InputStream> loader;
    
    @Override
    public final ModelLoader.LoadData buildLoadData(final Object model, final int width, final int height, final Options options) {
        // The full Uri string becomes the URL, and width, height and options pass through
        // unchanged.
        return this.loader.buildLoadData(new GlideUrl(((Uri)model).toString()), width, height, options);
    }
    
    @Override
    public final boolean handles(final Object model) {
        return UriSchemeLoader.SCHEMES.contains(((Uri)model).getScheme());
    }
    
    public UriSchemeLoader(final ModelLoader<GlideUrl, InputStream> loader) {
        this.loader = loader;
    }
    
    public static final class Factory implements ModelLoaderFactory<Uri, InputStream>
    {
        @Override
        public final ModelLoader<Uri, InputStream> build(final MultiModelLoaderFactory registry) {
            return new UriSchemeLoader(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
