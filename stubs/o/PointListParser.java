// Stand-in for Lottie's point-list reading (JsonUtils, package-private in the served library), under
// the name the animation parsers of o carried it as. Called members only.
package o;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PointListParser {
    private PointListParser() {
    }

    /** Reads an array of [x, y] arrays into points, each coordinate multiplied by scale. */
    public static List<PointF> parse(JsonReader reader, float scale) {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Extra coordinates (such as a z) are skipped.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            points.add(new PointF(x * scale, y * scale));
        }
        reader.endArray();
        return points;
    }
}
