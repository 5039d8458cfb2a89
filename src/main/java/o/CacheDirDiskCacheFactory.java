/*
 * Configures Glide's disk LRU cache in a subdirectory of the app's cache directory, with a size
 * limit of 262144000 bytes.
 */
package o;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class CacheDirDiskCacheFactory extends DiskLruCacheFactory {

    public CacheDirDiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache");
    }

    private CacheDirDiskCacheFactory(final Context context, final String directoryName) {
        super(
                new DiskLruCacheFactory.CacheDirectoryGetter() {
                    @Override
                    public File getCacheDirectory() {
                        final File cacheDir = context.getCacheDir();
                        // A null cache directory is passed on as null instead of building a File
                        // from it.
                        if (cacheDir == null) {
                            return null;
                        }
                        // A null directory name puts the cache straight in the cache directory;
                        // the public constructor always passes a name.
                        if (directoryName != null) {
                            return new File(cacheDir, directoryName);
                        }
                        return cacheDir;
                    }
                },
                // 250 MB
                262144000L
        );
    }
}
