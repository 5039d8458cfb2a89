/*
 * Holds a list of image header parsers; getParsers returns that same list object while holding the
 * instance lock.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ParserList {
    public final List<ImageHeaderParser> parsers = new ArrayList<ImageHeaderParser>();

    public final List<ImageHeaderParser> getParsers() {
        synchronized (this) {
            return this.parsers;
        }
    }
}
