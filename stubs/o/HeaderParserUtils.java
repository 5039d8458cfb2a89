// Stand-in for Glide's ImageHeaderParserUtils, under the name o.ImageSource carried it as: asks each
// header parser in turn until one knows the answer. It hands on to the served ImageHeaderParserUtils.
package o;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Asks header parsers for an image's orientation or type: stream forms hand on to Glide with the
 * context's array pool, and reader forms return the first known answer, else unknown.
 */
public final class HeaderParserUtils {
    private HeaderParserUtils() {
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, DeserializationContext arrayPool) throws IOException {
        return ImageHeaderParserUtils.getOrientation(parsers, is, arrayPool.arrayPool);
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, DeserializationContext arrayPool) throws IOException {
        return ImageHeaderParserUtils.getType(parsers, is, arrayPool.arrayPool);
    }

    public static int getOrientationWithReader(List<ImageHeaderParser> parsers, DescriptorParserTask reader) throws IOException {
        for (ImageHeaderParser parser : parsers) {
            int orientation = reader.getOrientation(parser);
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static ImageHeaderParser.ImageType getTypeWithReader(List<ImageHeaderParser> parsers, StreamParserTask reader) throws IOException {
        for (ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type = reader.getType(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
