/*
 * Holds font-loading state: an asset manager, a FontDelegate, a file extension and Typeface maps
 * keyed by name and by family. Assets come from the callback's Context only when the callback is a
 * View. Otherwise assets stays null and a warning is logged. Both maps start empty, and this class
 * never fills them.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class MinimalPrettyPrinter {
    public final AssetManager assets;
    public FontDelegate delegate;
    /**
     * Default extension; it is public and not final, so it can be changed after construction.
     */
    public String extension = ".ttf";
    public final MutableKeyPair<String> fontFamilies = new MutableKeyPair<>();
    public final Map<String, Typeface> typefaceByName = new HashMap<>();
    public final Map<MutableKeyPair<String>, Typeface> typefaceByFamily = new HashMap<>();

    public MinimalPrettyPrinter(Drawable.Callback callback, FontDelegate fontDelegate) {
        this.delegate = fontDelegate;
        if (callback instanceof View) {
            this.assets = ((View) callback).getContext().getAssets();
            return;
        }
        Logs.warning("LottieDrawable must be inside of a view for images to work.");
        this.assets = null;
    }
}
