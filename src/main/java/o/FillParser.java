/*
 * Reads one fill object from Lottie JSON into a ShapeFill, consuming keys in any order until the
 * object is exhausted. Absent keys keep their defaults: no name or color, fill disabled, winding
 * fill type, not hidden, and a constant opacity of 100.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

final class FillParser {
    /**
     * Key order matters: the index that selectName returns is the case number in the switch below.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

    static ShapeFill parse(JsonReader reader, LottieComposition composition) {
        String name = null;
        AnimatableColorValue color = null;
        boolean fillEnabled = false;
        // Starts at 1 so a missing "r" key yields WINDING.
        int fillTypeId = 1;
        AnimatableIntegerValue opacity = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // Colors are parsed with a scale of 1.0, so they are never resized along with
                    // the layout.
                    color = new AnimatableColorValue(AnimatableValueParser.parse(reader, composition, 1.0f, ColorFactory.INSTANCE, false));
                    break;
                case 2:
                    opacity = new AnimatableIntegerValue(AnimatableValueParser.parse(reader, composition, 1.0f, IntegerFactory.INSTANCE, false));
                    break;
                case 3:
                    fillEnabled = reader.nextBoolean();
                    break;
                case 4:
                    fillTypeId = reader.nextInt();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys are skipped by name and then value, so the reader stays aligned
                    // on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        // Missing opacity defaults to fully opaque.
        if (opacity == null) {
            // A single keyframe holding 100 makes the opacity the same on every frame.
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))));
        }

        // Only 1 maps to WINDING; any other value, such as 2 or 0, becomes EVEN_ODD.
        Path.FillType fillType = fillTypeId == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
        return new ShapeFill(name, fillEnabled, fillType, color, opacity, hidden);
    }
}
