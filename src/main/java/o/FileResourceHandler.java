/*
 * Glide decoder that accepts any File input and wraps it unchanged in a FileResource; the width,
 * height and options arguments are never read.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public final class FileResourceHandler implements ResourceDecoder {
    @Override
    public final boolean handles(Object obj, Options options) {
        // The cast throws ClassCastException for a non-File input before true can be returned.
        File file = (File) obj;
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) {
        return new FileResource((File) obj);
    }
}
