/*
 * Glide model loader for Uri models. handles accepts a Uri only when its scheme is http or https,
 * and buildLoadData turns it into a GlideUrl from its string form and delegates to a wrapped
 * GlideUrl loader. The nested Factory supplies that delegate by asking the registry for a
 * GlideUrl-to-InputStream loader.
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

public final class BaseUriLoader<Data> implements ModelLoader {
    /**
     * Matching is exact and case-sensitive. A Uri with no scheme gives null, which the set does
     * not contain, so that Uri is rejected.
     */
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[] { "http", "https" })));
    private final ModelLoader<GlideUrl, Data> loader;
    
    @Override
    public final ModelLoader.LoadData buildLoadData(final Object model, final int width, final int height, final Options options) {
        return this.loader.buildLoadData(new GlideUrl(((Uri)model).toString()), width, height, options);
    }
    
    @Override
    public final boolean handles(final Object model) {
        return BaseUriLoader.SCHEMES.contains(((Uri)model).getScheme());
    }
    
    public BaseUriLoader(final ModelLoader<GlideUrl, Data> loader) {
        this.loader = loader;
    }
    
    public static final class Factory implements ModelLoaderFactory<Uri, InputStream>
    {
        @Override
        public final ModelLoader<Uri, InputStream> build(final MultiModelLoaderFactory registry) {
            return new BaseUriLoader<InputStream>(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
