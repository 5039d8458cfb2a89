package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The overlay of the bound map layout: over the map it shows the POI the user picked, with those
 * of its services that the search filters on.
 */
public class MapOverlay extends FrameLayout {
    public MapOverlay(Context context) {
        super(context);
    }

    public MapOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Removes what the overlay shows. */
    public void clear() {
        removeAllViews();
    }

    /** Shows the POI's name, address and the services of it that [tags] name. */
    public void display(PoiItem poi, List<String> tags) {
        List<String> matching = new ArrayList<>();
        if (tags != null) {
            for (String tag : poi.getTags()) {
                if (tags.contains(tag)) {
                    matching.add(tag);
                }
            }
        }
        TextView text = new TextView(getContext());
        StringBuilder shown = new StringBuilder();
        if (poi.getTitle() != null) {
            shown.append(poi.getTitle());
        }
        if (poi.getSubtitle() != null) {
            shown.append('\n').append(poi.getSubtitle());
        }
        if (!matching.isEmpty()) {
            shown.append('\n').append(android.text.TextUtils.join(", ", matching));
        }
        text.setText(shown);
        addView(text);
    }
}
