/*
 * Parses a Lottie path object, optionally wrapped in a one-element array, into ShapeData. The
 * closed flag, vertex list and in and out tangent lists are read, all three lists being required.
 * Tangents are offsets relative to their vertex, so each cubic segment is built by adding them to
 * the vertices it joins.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser
        implements ValueParser<ShapeData> {
    /**
     * The array order fixes the switch case numbers: 0 closed flag, 1 vertices, 2 in tangents, 3
     * out tangents.
     */
    private static final JsonReader.Options NAMES;

    static {
        String[] strings = new String[4];
        strings[0] = "c";
        strings[1] = "v";
        strings[2] = "i";
        strings[3] = "o";
        NAMES = JsonReader.Options.of(strings);
    }

    /**
     * One shared instance; the private constructor prevents others from being created.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    private ShapeDataParser() {
    }

    @Override
    public ShapeData parse(JsonReader reader, float scale) {
        List<PointF> pointsList;
        List<PointF> inTangentsList;
        List<PointF> outTangentsList;
        // Shape data may be wrapped in a single-element array.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }

        pointsList = inTangentsList = outTangentsList = null;

        boolean closed = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsList = PointListParser.parse(reader, scale);
                    break;
                case 2:
                    inTangentsList = PointListParser.parse(reader, scale);
                    break;
                case 3:
                    outTangentsList = PointListParser.parse(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    // Continue here has the same effect as break, since nothing follows the switch
                    // in the loop.
                    continue;
            }
        }
        reader.endObject();

        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }

        // Any one of the three lists missing aborts the parse with an exception instead of
        // producing a partial shape.
        if (pointsList == null || inTangentsList == null || outTangentsList == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        if (pointsList.isEmpty()) {
            // With no vertices the result starts at the origin with no curves and is reported as
            // open, whatever the closed flag said.
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }


        int length = pointsList.size();
        // The first vertex becomes the start point; curves only describe how to reach each
        // following vertex.
        PointF vertex = pointsList.get(0);
        List<CubicCurveData> curves = new ArrayList<>(length);
        // Each tangent list must be at least as long as the vertex list, or get throws. Example:
        // vertices (0,0) and (10,0), out[0] = (3,0), in[1] = (-3,0) give control points (3,0) and
        // (7,0) ending at (10,0).
        for (int i = 1; i < length; i++) {
            PointF currentVertex = pointsList.get(i);
            PointF previousVertex = pointsList.get(i - 1);
            PointF cp1 = outTangentsList.get(i - 1);
            PointF cp2 = inTangentsList.get(i);
            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(currentVertex, cp2);
            curves.add(new CubicCurveData(shapeCp1, shapeCp2, currentVertex));
        }

        // A closed shape gets a final curve from the last vertex back to the first.
        if (closed) {
            // Reuses the segment formula with the last vertex as start and the first vertex as
            // end, using the last out tangent and the first in tangent.
            PointF currentVertex = pointsList.get(0);
            PointF previousVertex = pointsList.get(length - 1);
            PointF cp1 = outTangentsList.get(length - 1);
            PointF cp2 = inTangentsList.get(0);
            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(currentVertex, cp2);
            curves.add(new CubicCurveData(shapeCp1, shapeCp2, currentVertex));
        }

        return new ShapeData(vertex, closed, curves);
    }
}
