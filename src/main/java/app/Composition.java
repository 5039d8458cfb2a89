package app;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class Composition {
    public Rect bounds;
    public List<LayerModel> layers;
    public final PerformanceTracker perfTracker = new PerformanceTracker();
    public IndexMap<LayerModel> layerLookup;
    public Map<String, List<LayerModel>> precomps;
    public KeyMap<FontCharacter> characters;
    public Map<String, Font> fonts;
    public final HashSet<String> warnings = new HashSet<>();
    public Map<String, ImageAsset> images;

    public float frameRate;
    public boolean enabled;

    public List<Marker> markers;
    public float duration;
    public float scale;
    public int counter = 0;

    /**
     * Returns the first marker, in list order, whose name matches ignoring case, either whole or
     * with its last character dropped; null if none match.
     */
    public final Marker findMarker(String str) {
        // Requires markers to be set; a null list throws here.
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = this.markers.get(i);
            String name = marker.name;
            if (name.equalsIgnoreCase(str)) {
                return marker;
            }
            // Also match a marker name that carries a one-character suffix
            if (marker.name.endsWith(Marker.SUFFIX)) {
                String markerWithCR = marker.name;

                if (markerWithCR.substring(0, markerWithCR.length() - 1).equalsIgnoreCase(str)) {
                    return marker;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // Requires layers to be set; each layer's text is indented with one tab.
        for (LayerModel layer : this.layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
