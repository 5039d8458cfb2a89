// Stand-in for the type reader over a file descriptor of Glide's ImageHeaderParserUtils, under the name
// o.ImageSource carried it as. It hands on to the served ImageHeaderParserUtils.
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.util.Collections;

public final class StreamParserTask {
    private final FileDescriptorRewinder rewinder;
    private final DeserializationContext arrayPool;

    public StreamParserTask(FileDescriptorRewinder rewinder, DeserializationContext arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    /** The image type the given parser reads, or ImageHeaderParser.ImageType.UNKNOWN. */
    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        return ImageHeaderParserUtils.getType(Collections.singletonList(parser), rewinder.rewinder, arrayPool.arrayPool);
    }
}
