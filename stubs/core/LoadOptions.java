// Stand-in for Glide's Options as the app carried it: the options of one load (Glide's own Options).
package core;

import com.bumptech.glide.load.Options;

public final class LoadOptions {
    public final Options options;

    public LoadOptions(Options options) {
        this.options = options;
    }
}
