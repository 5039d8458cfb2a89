/*
 * Glide model loader that turns a GlideUrl into load data fetched by HttpUrlFetcher, using a
 * timeout read from the request options. The nested factory gives every loader it builds one
 * shared cache of 500, so equal URLs resolve to a single canonical instance.
 */
package o;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public final class HttpGlideUrlLoader implements ModelLoader {
    /**
     * 超时时间
     */
    private static Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", Integer.valueOf(2500));

    /**
     * This may be null, in which case URLs are used as given.
     */
    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader() {
        this(null);
    }

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    /**
     * The timeout comes from the options and falls back to the option's default of 2500.
     */
    @Override
    public final LoadData buildLoadData(Object model, int width, int height,
                                        Options options) {
        // The first URL seen is stored and returned for later equal keys. Both sizes are always
        // passed as 0, so entries are keyed on the URL alone.
        GlideUrl glideUrl = (GlideUrl) model;
        GlideUrl url = glideUrl;
        if (modelCache != null) {
            url = modelCache.get(glideUrl, 0, 0);
            if (url == null) {
                modelCache.put(glideUrl, 0, 0, glideUrl);
                url = glideUrl;
            }
        }

        /**
         * 超时如果有设置，就使用这个，没有的话用上面的默认的
         */
        int timeout = options.get(TIMEOUT).intValue();
        /**
         * 这里返回一个HttpUrlFetcher
         */
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts every model, but buildLoadData casts the model to GlideUrl and throws
        // ClassCastException for any other type.
        return true;
    }

    /**
     * The default factory for {@link HttpGlideUrlLoader}s.
     * 实现ModelLoaderFactory接口
     */
    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * 缓存
         */
        private final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(cache);
        }

        @Override
        public final void teardown() {
        }
    }
}
