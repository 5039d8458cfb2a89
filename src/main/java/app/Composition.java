/*
 * Holds a parsed animation's layers, assets, fonts, markers and timing as public fields that other
 * code fills in and reads. The class also offers a marker lookup by name and a text dump of its
 * layers.
 */
package app;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The app's copy of Lottie's composition (LottieComposition); its parts are Lottie's own types.
 */
public class Composition {
    /** The one character a marker name may carry after its name (Lottie's carriage return). */
    private static final String MARKER_SUFFIX = "\r";

    public Rect bounds;
    public List<Layer> layers;
    public final PerformanceTracker perfTracker = new PerformanceTracker();
    public LongSparseArray<Layer> layerLookup;
    public Map<String, List<Layer>> precomps;
    public SparseArrayCompat<FontCharacter> characters;
    public Map<String, Font> fonts;
    public final HashSet<String> warnings = new HashSet<>();
    public Map<String, LottieImageAsset> images;

    public float frameRate;
    public boolean enabled;

    public List<Marker> markers;
    public float duration;
    public float scale;
    public int counter = 0;

    /**
     * Scans markers in list order, so the first match wins, and compares names case-insensitively.
     * Returns null when nothing matches. The markers list must be set before this is called.
     */
    public final Marker findMarker(String str) {
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = this.markers.get(i);
            String name = marker.getName();
            if (name.equalsIgnoreCase(str)) {
                return marker;
            }
            // Also match a marker name that carries a one-character suffix
            if (marker.getName().endsWith(MARKER_SUFFIX)) {
                String markerWithCR = marker.getName();

                // Example: a marker named "Intro\r" matches "intro" once the trailing character is
                // dropped.
                if (markerWithCR.substring(0, markerWithCR.length() - 1).equalsIgnoreCase(str)) {
                    return marker;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Each layer supplies its own text, indented by a tab. The layers list must be set before
        // this is called.
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : this.layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
