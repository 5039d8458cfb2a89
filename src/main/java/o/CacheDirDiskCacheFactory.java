package o;

import android.content.Context;

import java.io.File;

public final class CacheDirDiskCacheFactory extends DiskCacheFactory {

    public CacheDirDiskCacheFactory(Context context) {
        this(context, "image_manager_disk_cache");
    }

    private CacheDirDiskCacheFactory(final Context context, final String directoryName) {
        super(
                new DiskCacheFactory.DirectoryProvider() {
                    @Override
                    public File getDirectory() {
                        final File cacheDir = context.getCacheDir();
                        if (cacheDir == null) {
                            return null;
                        }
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
