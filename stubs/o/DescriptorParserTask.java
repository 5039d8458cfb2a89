// Stand-in for the orientation reader over a file descriptor of Glide's ImageHeaderParserUtils, under the
// name o.ImageSource carried it as. It hands on to the served ImageHeaderParserUtils.
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.util.Collections;

public final class DescriptorParserTask {
    private final FileDescriptorRewinder rewinder;
    private final DeserializationContext arrayPool;

    public DescriptorParserTask(FileDescriptorRewinder rewinder, DeserializationContext arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    /** The orientation the given parser reads, or ImageHeaderParser.UNKNOWN_ORIENTATION. */
    public int getOrientation(ImageHeaderParser parser) throws IOException {
        return ImageHeaderParserUtils.getOrientation(Collections.singletonList(parser), rewinder.rewinder, arrayPool.arrayPool);
    }
}
