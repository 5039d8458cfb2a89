/*
 * Parses a Lottie star or polygon object into a StarShape. Each key is read into its own local
 * variable in whatever order the keys appear, and unknown keys are skipped. Keys that never appear
 * leave their value null, except the hidden flag, which defaults to false; all values are passed
 * to the StarShape constructor once the object is exhausted.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

final class StarParser {
    /**
     * Array positions equal the switch case numbers below, so a reordered array would send values
     * to the wrong variables.
     */
    private static final JsonReader.Options NAMES;

    static {
        String[] strings = new String[10];
        strings[0] = "nm";
        strings[1] = "sy";
        strings[2] = "pt";
        strings[3] = "p";
        strings[4] = "r";
        strings[5] = "or";
        strings[6] = "os";
        strings[7] = "ir";
        strings[8] = "is";
        strings[9] = "hd";
        NAMES = JsonReader.Options.of(strings);
    }

    static StarShape parse(JsonReader reader, LottieComposition composition) {
        AnimatableFloatValue points = null;
        AnimatableFloatValue rotation = null;
        AnimatableFloatValue innerRadius = null;
        AnimatableFloatValue outerRadius = null;
        AnimatableFloatValue innerRoundedness = null;
        AnimatableFloatValue outerRoundedness = null;
        String name = null;
        StarShape.Type type = null;
        AnimatableValue<PointF, PointF> position = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // The raw integer is converted through StarShape.Type.forValue instead of
                    // being stored as a number.
                    type = StarShape.Type.forValue(reader.nextInt());
                    break;
                case 2:
                    // Point count, rotation and both roundness values are parsed with an explicit
                    // scale of 1.0.
                    points = new AnimatableFloatValue(AnimatableValueParser.parse(reader, composition, 1.0f, FloatFactory.INSTANCE, false));
                    break;
                case 3:
                    // Position goes through the path value parser, yielding a PointF value instead
                    // of a float.
                    position = AnimatablePathValueParser.parse(reader, composition);
                    break;
                case 4:
                    rotation = new AnimatableFloatValue(AnimatableValueParser.parse(reader, composition, 1.0f, FloatFactory.INSTANCE, false));
                    break;
                case 5:
                    // Both radii use the two-argument float parser, unlike the explicit 1.0 scale
                    // used for count, rotation and roundness.
                    outerRadius = AnimatableFloatValueParser.parse(reader, composition);
                    break;
                case 6:
                    outerRoundedness = new AnimatableFloatValue(AnimatableValueParser.parse(reader, composition, 1.0f, FloatFactory.INSTANCE, false));
                    break;
                case 7:
                    innerRadius = AnimatableFloatValueParser.parse(reader, composition);
                    break;
                case 8:
                    innerRoundedness = new AnimatableFloatValue(AnimatableValueParser.parse(reader, composition, 1.0f, FloatFactory.INSTANCE, false));
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    // Continue has the same effect as break here; unknown keys are skipped by name
                    // and value.
                    continue;
            }
        }

        // The constructor takes inner values before outer ones, unlike the key order, so arguments
        // must follow this order and not the key order.
        return new StarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden);
    }
}
